// Stand-in for lifecycle-process's ProcessLifecycleOwner, whose counters, flags and registry are private: x resumed and w started counts, y pause sent, z stop sent, B the registry.
package androidx.lifecycle;

public abstract class H {
    public int x;
    public int w;
    public boolean y;
    public boolean z;
    public LifecycleRegistry B;
}
