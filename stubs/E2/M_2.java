// Stand-in for a UMP consent SDK Dagger factory interface (not served here).
package E2;

public interface M_2 {
    Object a();
}
