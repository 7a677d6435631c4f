// Stand-in for material's PasswordToggleEndIconDelegate: passwordField its edit text, update its icon state (private or package-private there).
package m3;

import android.widget.EditText;

public abstract class PasswordToggler {
    public EditText passwordField;

    public abstract void update();
}
