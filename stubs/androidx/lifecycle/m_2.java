// Stand-in for lifecycle's Lifecycle.Event under its short name: the real events that are called.
package androidx.lifecycle;

public final class m_2 {
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;

    private m_2() {
    }
}
