// Stand-in for a library internal of unknown origin: a task of a given kind for a listener holder.
package tasks;

import events.ListenerHolder;

public final class ListenerTask {
    public final int kind;
    public final ListenerHolder holder;

    public ListenerTask(int kind, ListenerHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
