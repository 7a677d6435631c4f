// Stand-in for appcompat's AppCompatResources as the first commit calls it (p: getColorStateList, r: getDrawable).
package i5;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class d {
    public static ColorStateList p(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static Drawable r(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
