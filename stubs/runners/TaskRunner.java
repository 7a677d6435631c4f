// Stand-in for a library internal of unknown origin: runs submitted listener tasks.
package runners;

import tasks.ListenerTask;

public interface TaskRunner {
    void submit(ListenerTask task);
}
