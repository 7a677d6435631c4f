// Stand-in for concurrent-futures' CallbackToFutureAdapter.SafeFuture (not on the class path) and the resolvable future it delegates to.
package futures;

public abstract class ResultFuture {
    public Delegate delegate;

    public abstract static class Delegate {
        public abstract boolean cancel(boolean mayInterrupt);

        public abstract boolean setException(Throwable error);

        public abstract boolean set(Object value);
    }
}
