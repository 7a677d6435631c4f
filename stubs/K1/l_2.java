// Stand-in for the datatransport work initializer (not served here).
package K1;

public final class l_2 {
}
