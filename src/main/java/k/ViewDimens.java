package k;

import android.view.View;

/**
 * util.ViewDimens under the name HomeFragmentLambda calls it by.
 */
public final class ViewDimens {
    private ViewDimens() {
    }

    /** The dimension in pixels, unrounded. */
    public static float dimension(View view, int dimenRes) {
        return util.ViewDimens.pixelSize(view, dimenRes);
    }
}
