// Stand-in for a datatransport Dagger provider (not served here).
package O0;

public interface i_2 {
    Object get();
}
