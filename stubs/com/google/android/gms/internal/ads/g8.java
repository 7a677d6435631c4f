// Stand-in for the ads SDK's start-up thread flags (play-services-ads internal, not served here).
package com.google.android.gms.internal.ads;

public final class g8 {
    public static final A7 a = new A7(Boolean.FALSE);
    public static final A7 b = new A7(Boolean.FALSE);
}
