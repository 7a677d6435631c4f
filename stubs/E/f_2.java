// Stand-in for core's TypefaceCompat: a its private typeface implementation.
package E;

public final class f_2 {
    /**
     * Stays null; TypefaceCompat picks its implementation when the class loads.
     */
    public static x2.a_2 a;

    private f_2() {
    }
}
