// Stand-in for the ads SDK's flag set (play-services-ads internal, not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class F7 {
    // start up on a background thread
    public static final A7 Ka = new A7(Boolean.FALSE);

    // loads the flags; there are none to load
    public static void a(Context context) {
    }
}
