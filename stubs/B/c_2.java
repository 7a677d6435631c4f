// Stand-in for core's package-private ActivityRecreator: the reflected ActivityThread members and the main-thread handler it keeps (none are looked up here).
package B;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class c_2 {
    /**
     * These stay null; ActivityRecreator resolves them when the class loads.
     */
    public static Class<?> a;
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static Handler g;

    private c_2() {
    }
}
