/*
 * Starts three independent IO coroutines, the refresh, the favourites load and the version check,
 * and returns without waiting for any of them.
 */
package app.article

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The session's work once a token is stored, which nothing else starts: the refresh when the news
 * is stale, the favourites and the latest version. Each runs in its own scope.
 */
class SessionStartTask(private val model: ArticleViewModel) {
    suspend fun invoke() {
        // Separate scopes: a failure in one cancels only its own scope, not the other two.
        CoroutineScope(Dispatchers.IO).launch(block = RefreshCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        CoroutineScope(Dispatchers.IO).launch(block = LoadFavoritesCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
        CoroutineScope(Dispatchers.IO).launch { fetchLatestVersion(model) }
    }
}
