// Stand-in for Kotlin's Lambda under its short name: the real kotlin.jvm.internal.Lambda.
package H4;

public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public k_2(int arity) {
        super(arity);
    }
}
