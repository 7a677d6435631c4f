/*
 * Fetches news for the stored API token and saves it in the local database. Nothing is requested
 * without a stored token. A successful response refreshes the last-update time. Then each article
 * is saved with its tags and tag joins, and the article count is posted to activeTab. Any failure
 * posts a formatted message to mutableArticles and ends the run, and a 401 also clears the stored
 * tokens.
 */
package app.article

import android.app.Application
import android.util.Log
import api.ApiClient
import com.calnonex.news.R
import com.calnonex.news.model.LastUpdateTime
import com.calnonex.news.model.NewsArticleTagJoin
import com.calnonex.news.model.Tag
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend (CoroutineScope) -> Unit function type lets an instance be handed
 * straight to a coroutine builder as its block.
 */
class FetchNewsTask(private val model: ArticleViewModel) : suspend (CoroutineScope) -> Unit {
    // The form RefreshCoroutine launches it in, as a coroutine block
    constructor(model: ArticleViewModel, continuation: Continuation<*>?) : this(model)

    /**
     * The scope is ignored, and the work runs in the caller's coroutine through the no-argument
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val prefs =
            model.database.apiTokenDao().getApiToken()
                ?: return
        val version = if (model.isDebug) "simplified" else "traditional"
        val response = try {
            ApiClient.api.fetchNews(
                "Token " + prefs.token,
                grouping_batch = model.database.newsArticleDao().getMaxGroupingBatch(),
                version
            )
        } catch (e: Exception) {
            // Handle network errors, etc.
            reportError(e)
            return
        }

        if (!response.isSuccessful) {
            val message = response.message()
            val code = response.code()
            try {

                // Deleting all tokens makes later runs stop at the token check until a token is
                // stored again, for example by RegisterUserTask.
                if (code == 401) {
                    // Handle 401 Unauthorized
                    model.database.apiTokenDao().deleteAll()
                    model.mutableArticles.postValue(model.getApplication<Application>().getString(R.string.error_message, code, message))
                } else {
                    Log.e("fetchNews", "Unsuccessful response: $code - $message")
                    model.mutableArticles.postValue(model.getApplication<Application>().getString(R.string.error_message, code, message))
                }
            } catch (e: Exception) {
                reportError(e)
            }
            return
        }

        try {
            // The time is refreshed only if a row already exists, and before the body is checked,
            // so a successful response with a null body still counts as an update.
            model.database.lastUpdateTimeDao().get()?.let {
                model.database.lastUpdateTimeDao().update(
                    LastUpdateTime(it.id, System.currentTimeMillis())
                )
            }
            // Process the response
            val articleDTOs =
                response.body()
                    ?: return

            // Add articles to the database
            for (article in articleDTOs) {
                // Add tags to the database
                val tags = article.tags.map { Tag(it) }
                val articleModel = article.create_from_dto()
                // Tags are inserted before the joins, and each join uses the id returned by the
                // article insert, so every join row names a stored article and tag.
                model.database.tagDao().insertAll(tags)
                val id2 = model.database.newsArticleDao().insert(articleModel)
                // associate article with tag
                model.database.newsArticleDao().insertTagJoins(tags.map {
                    NewsArticleTagJoin(
                        id2,
                        it.name
                    )
                })
            }
            // An exception inside the loop skips this post, but the articles inserted before it
            // stay in the database.
            model.activeTab.postValue(articleDTOs.size)
        } catch (e: Exception) {
            reportError(e)
        }
    }
    private fun reportError(e: Exception) {
        Log.e("fetchNews", "Exception occurred: ${e.javaClass.simpleName} - ${e.message}")
        model.mutableArticles.postValue(model.getApplication<Application>().getString(R.string.exception_message, e.javaClass.simpleName, e.message))
    }
}
