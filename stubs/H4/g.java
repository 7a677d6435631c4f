// Stand-in for Kotlin's FunctionAdapter under its short name: the real interface, a giving the function delegate.
package H4;

public interface g extends kotlin.jvm.internal.FunctionAdapter {
    G4.l_2 a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return a();
    }
}
