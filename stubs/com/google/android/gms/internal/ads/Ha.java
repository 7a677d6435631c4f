// Stand-in for the ads SDK's mediation adapter creator (play-services-ads internal, not served here).
package com.google.android.gms.internal.ads;

public final class Ha {
}
