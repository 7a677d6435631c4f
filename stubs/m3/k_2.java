// Stand-in for material's DropdownMenuEndIconDelegate: h its text view, m whether the dropdown popup is dirty, t set the end icon checked (all private there).
package m3;

import android.widget.AutoCompleteTextView;

public abstract class k_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public abstract void t(boolean checked);
}
