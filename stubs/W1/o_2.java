// Stand-in for a datatransport Dagger provider (not served here).
package W1;

public interface o_2 {
    Object get();
}
