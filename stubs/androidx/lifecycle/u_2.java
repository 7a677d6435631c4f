// Stand-in for lifecycle's LifecycleRegistry under its short name: the real registry, d handling a lifecycle event.
package androidx.lifecycle;

public class u_2 extends LifecycleRegistry {
    public u_2(LifecycleOwner provider) {
        super(provider);
    }

    public void d(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
