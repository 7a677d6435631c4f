// Stand-in for a UMP consent SDK provider of its connection data (not served here).
package E2;

public interface d {
    e_2 c();
}
