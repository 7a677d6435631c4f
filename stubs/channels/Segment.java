// Stand-in for kotlinx-coroutines' internal ChannelSegment: its id and the cleaning calls.
package channels;

public abstract class Segment {
    public long id;

    public abstract void onSlotCleaned();

    public abstract void cleanPrev();
}
