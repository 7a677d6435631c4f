// Stand-in for Kotlin's Function1 under its short name: the real kotlin.jvm.functions.Function1, h calling invoke.
package G4;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R h(P1 p1) {
        return invoke(p1);
    }
}
