// Stand-in for Kotlin's Function1 under the first commit's name functions.Function1: the real kotlin.jvm.functions.Function1.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
