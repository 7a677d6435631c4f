// Stand-in for kotlinx-coroutines' ChannelResult.Closed: a receive result that carries the close cause.
package channels;

public final class ClosedState {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }
}
