// Stand-in for the UMP consent SDK's internal ConsentInformation (not served here): ads may be requested once a consent-info update has succeeded.
package E2;

import consent.ConsentState;

public final class S_2 implements ConsentState {
    /** The component that runs this information's updates. */
    public final b_2 b;
    /** Guards d. */
    public final Object c = new Object();
    /** Set when an update has been requested. */
    public boolean d;
    volatile boolean updated;

    S_2(b_2 b) {
        this.b = b;
    }

    @Override
    public boolean canRequestAds() {
        return updated;
    }
}
