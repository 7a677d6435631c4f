// Stand-in for Kotlin's Lambda under the first commit's name runtime.Lambda: the real kotlin.jvm.internal.Lambda.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
