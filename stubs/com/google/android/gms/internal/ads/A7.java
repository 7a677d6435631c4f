// Stand-in for an ads SDK flag (play-services-ads internal, not served here).
package com.google.android.gms.internal.ads;

public final class A7 {
    private final Object value;

    public A7(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
