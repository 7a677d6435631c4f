// Stand-in for the UMP consent SDK's internal executor (not served here): runs each task at once on the calling thread.
package E2;

import java.util.concurrent.Executor;

public final class x_2 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
