// Stand-in for Kotlin's FunctionAdapter under its short name: the real interface, a giving the function delegate.
package H4;

import kotlin.jvm.functions.Function1;

public interface g extends kotlin.jvm.internal.FunctionAdapter {
    Function1 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
