// Stand-in for the datatransport wall-time clock (not served here).
package I2;

public final class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
