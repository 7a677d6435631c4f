// Stand-in for the datatransport uploader (not served here).
package K1;

public final class k_2 {
}
