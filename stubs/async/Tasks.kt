// Stand-ins for kotlinx-coroutines under the first commit's short names: DispatcherPool.io is Dispatchers.IO, scopeOf is CoroutineScope(context), launchTask is launch.
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object DispatcherPool {
    val io get() = Dispatchers.IO
}

fun scopeOf(context: CoroutineContext) = CoroutineScope(context)

fun launchTask(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
