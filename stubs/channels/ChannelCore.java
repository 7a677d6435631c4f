// Stand-in for kotlinx-coroutines' internal BufferedChannel: its private field updaters and private or internal methods that the channel-closing piece uses.
package channels;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChannelCore {
    /**
     * These updaters stay null until assigned, whereas kotlinx-coroutines creates its own when the
     * class loads.
     */
    public static AtomicReferenceFieldUpdater<ChannelCore, Object> closeCauseUpdater;
    public static AtomicLongFieldUpdater<ChannelCore> sendersAndStatusUpdater;
    public static AtomicReferenceFieldUpdater<ChannelCore, Object> closeHandlerUpdater;
    public static AtomicLongFieldUpdater<ChannelCore> receiversUpdater;
    public static AtomicReferenceFieldUpdater<ChannelCore, Object> receiveSegmentUpdater;

    public abstract void completeClose();

    public abstract boolean isClosed(boolean forReceive, long sendersAndStatus);

    public abstract Segment findSegment(long id, Segment start);

    public abstract Object updateCellReceive(Segment segment, int index, long r, Object waiter);

    public abstract void waitExpandBufferCompletion(long globalIndex);

    public abstract long getSendersCounter();
}
