// Stand-in for the ads SDK's settings manager (play-services-ads internal, not served here).
package W1;

import com.google.android.gms.internal.ads.Ha;

public final class SettingsManager {
    F0_2 callback;

    // the start-up's completion callback
    public void J2(F0_2 callback) {
        this.callback = callback;
    }

    // the adapter creator; there are no mediation adapters
    public void B0(Ha creator) {
    }
}
