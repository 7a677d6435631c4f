// Stand-in for the datatransport TransportRuntime (not served here).
package E1;

import I2.A_2;
import I2.C_2;
import K1.k_2;
import K1.l_2;

public final class s_2 {
    /**
     * Ignores all arguments, unlike TransportRuntime.
     */
    public s_2(A_2 eventClock, C_2 uptimeClock, J1.b_2 scheduler, k_2 uploader, l_2 initializer) {
    }
}
