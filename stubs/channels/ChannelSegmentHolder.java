// Stand-in for kotlinx-coroutines' ChannelResult.failed: the one "nothing there" result.
package channels;

public final class ChannelSegmentHolder {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ChannelSegmentHolder() {
    }
}
