// Stand-in for a library internal of unknown origin: a listener holder with the runner its tasks go to.
package events;

public final class ListenerHolder {
    public Object runner;
}
