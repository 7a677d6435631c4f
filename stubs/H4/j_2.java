// Stand-in for kotlin.jvm.internal.Intrinsics as the first commit calls it (a: areEqual, e: checkNotNullExpressionValue, f: checkNotNullParameter, l: throwUninitializedPropertyAccessException); forwards to the real one.
package H4;

import kotlin.jvm.internal.Intrinsics;

public class j_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
