// Stand-in for core's ActivityRecreator runnables posted around a relaunch (kind 1 and 2).
package s3;

public final class a_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("core internal: not available here");
    }
}
