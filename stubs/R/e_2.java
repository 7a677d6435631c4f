// Stand-in for customview's ViewDragHelper under its short name: f continues settling (continueSettling(true)); wraps the real one.
package R;

import androidx.customview.widget.ViewDragHelper;

public final class e_2 {
    public final ViewDragHelper helper;

    public e_2(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean f() {
        return helper.continueSettling(true);
    }
}
