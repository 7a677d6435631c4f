/*
 * A static helper that reads a dimension resource in pixels through a view's Resources, so scaling
 * follows that view's configuration.
 */
package util;

import android.view.View;

/**
 * Dimensions read through a view's resources.
 */
public final class ViewDimens {
    private ViewDimens() {
    }

    /** The dimension in pixels, unrounded. */
    public static float pixelSize(View view, int dimenRes) {
        return view.getResources().getDimension(dimenRes);
    }
}
