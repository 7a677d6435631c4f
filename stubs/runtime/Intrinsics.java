// Stand-in for Kotlin's Intrinsics under the first commit's name runtime.Intrinsics: each call goes to kotlin.jvm.internal.Intrinsics.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
