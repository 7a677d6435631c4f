// Stand-in for a UMP consent SDK component built by a Dagger factory (not served here).
package E2;

public final class j_2 {
    public j_2(P_2 adProviders, e_2 connection, e_2 adUnits, int kind) {
    }
}
