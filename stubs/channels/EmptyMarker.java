// Stand-in for kotlinx-coroutines' ChannelResult.Failed: the receive result "nothing there".
package channels;

public final class EmptyMarker {
}
