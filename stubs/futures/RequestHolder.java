// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (not on the class path; its fields are package-private there).
package futures;

/**
 * Declares none of Completer's set, setException or setCancelled.
 */
public abstract class RequestHolder {
    public boolean attemptedSetting;
    public ResultFuture future;
    public Object tag;
    public Object cancellationFuture;
}
