// Stand-in for the ads SDK's log (play-services-ads internal, not served here).
package a2;

import android.util.Log;

public final class j_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
