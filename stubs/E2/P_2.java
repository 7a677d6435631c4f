// Stand-in for the UMP consent SDK's ad providers data (not served here).
package E2;

public final class P_2 {
}
