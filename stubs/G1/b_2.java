// Stand-in for the datatransport runtime's Dagger factory interface (not served here).
package G1;

public interface b_2 {
    Object get();
}
