// Stand-in for the datatransport uptime clock (not served here).
package I2;

public final class C_2 {
    public final int kind;

    public C_2(int kind) {
        this.kind = kind;
    }
}
