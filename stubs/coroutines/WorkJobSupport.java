// Stand-in for kotlinx-coroutines' JobSupport as the flow context check uses it: PARENT_HANDLE its private parent-handle updater.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class WorkJobSupport {
    /**
     * Null until something assigns it, whereas the library creates its parent-handle updater when
     * JobSupport loads.
     */
    public static AtomicReferenceFieldUpdater<WorkJobSupport, Object> PARENT_HANDLE;
}
