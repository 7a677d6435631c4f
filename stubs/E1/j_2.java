// Stand-in for the datatransport TransportContext value (not served here).
package E1;

import B1.c_2;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final c_2 priority;

    /**
     * No null checks; TransportContext requires a backend name and a priority.
     */
    public j_2(String backendName, byte[] extras, c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
