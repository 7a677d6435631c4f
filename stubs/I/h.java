// Stand-in for a library internal of unknown origin: a static level read before tracing.
package I;

public final class h {
    public static int a;

    private h() {
    }
}
