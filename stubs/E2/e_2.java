// Stand-in for the UMP consent SDK's ad units / connection data (not served here).
package E2;

public final class e_2 {
}
