// Stand-in for kotlinx-coroutines' Job.Key under the first commit's name: INSTANCE is the real key.
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

public final class WorkJobKey {
    public static final CoroutineContext.Key<Job> INSTANCE = Job.Key;

    private WorkJobKey() {
    }
}
