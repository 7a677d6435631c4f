// Stand-in for material's ClearTextEndIconDelegate: input its edit text, refresh its icon state (private or package-private there).
package m3;

import android.widget.EditText;

public abstract class PopupPresenter {
    public EditText input;

    public abstract void refresh();
}
