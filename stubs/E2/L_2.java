// Stand-in for a UMP consent SDK Dagger provider (not served here).
package E2;

public interface L_2 {
    Object a();
}
