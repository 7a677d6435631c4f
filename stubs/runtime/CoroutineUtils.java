// Stand-in for Kotlin's TypeIntrinsics arity check under the first commit's name: checkFunctionArity is beforeCheckcastToFunctionOfArity.
package runtime;

import kotlin.jvm.internal.TypeIntrinsics;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object checkFunctionArity(int arity, Object object) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(object, arity);
    }
}
