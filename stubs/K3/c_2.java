// Stand-in for a datatransport Dagger provider (not served here).
package K3;

public interface c_2 {
    Object get();
}
