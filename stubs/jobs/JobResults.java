// Stand-in for kotlinx-coroutines' internal JobSupportKt.unboxState, and for coroutines.JobResults' scopeOf and launch under the short names ArticleActionHandler calls.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobResults {
    private JobResults() {
    }

    public static Object unboxState(Object state) {
        throw new UnsupportedOperationException("kotlinx-coroutines internal: not available here");
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return coroutines.JobResults.scopeOf(context);
    }

    public static Job launch(CoroutineScope scope, Function2 block) {
        return coroutines.JobResults.launch(scope, block);
    }
}
