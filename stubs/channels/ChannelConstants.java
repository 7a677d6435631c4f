// Stand-in for kotlinx-coroutines' internal BufferedChannel constants (markers and the segment size).
package channels;

import symbols.Symbol;

public final class ChannelConstants {
    public static final Symbol NO_CLOSE_CAUSE = new Symbol("NO_CLOSE_CAUSE");
    public static final Symbol CLOSE_HANDLER_CLOSED = new Symbol("CLOSE_HANDLER_CLOSED");
    public static final Symbol CLOSE_HANDLER_INVOKED = new Symbol("CLOSE_HANDLER_INVOKED");
    public static final Symbol INTERRUPTED_RECEIVE = new Symbol("INTERRUPTED_RCV");
    public static final Symbol SUSPEND = new Symbol("SUSPEND");
    public static final Symbol FAILED = new Symbol("FAILED");
    public static final Symbol SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    /**
     * Fixed here, whereas kotlinx-coroutines reads it from a system property defaulting to 32.
     */
    public static final int SEGMENT_SIZE = 32;

    private ChannelConstants() {
    }
}
