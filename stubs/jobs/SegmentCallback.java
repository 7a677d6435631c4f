// Stand-in for kotlinx-coroutines' internal Waiter.
package jobs;

import channels.Segment;

public interface SegmentCallback {
    void invokeOnCancellation(Segment segment, int index);
}
