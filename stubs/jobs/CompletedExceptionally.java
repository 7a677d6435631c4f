// Stand-in for kotlinx-coroutines' internal CompletedExceptionally job state, with its cause.
package jobs;

/**
 * Has no handled flag, unlike the library's CompletedExceptionally.
 */
public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
