/*
 * Uploads a snapshot of three local activity tables in one request and deletes only the rows that
 * snapshot held. The rows are read once and kept, because their largest ids later set the limits
 * for the deletes. Nothing is sent without a stored token or when all three lists are empty. A
 * failed request or an unsuccessful response only logs and keeps the rows, so the next run sends
 * them again.
 */
package app.article

import android.util.Log
import api.ApiClient
import com.calnonex.news.model.AdClickDTO
import com.calnonex.news.model.AdImpressionDTO
import com.calnonex.news.model.ArticleActivityDTO
import com.calnonex.news.model.UserActivityDTO

/**
 * Uploads locally recorded ad clicks, ad impressions and article activities, then deletes the
 * uploaded rows from those tables.
 */
class SendUserActivitiesTask(private val model: ArticleViewModel) {
    suspend fun invoke() {
        val apiToken =
            model.database.apiTokenDao().getApiToken()
                ?: return
        // get activities from all tables
        val clickRows = model.database.adClickDao().getAll()
        val clicks = clickRows.map {
            AdClickDTO(
                timestamp = it.timestamp,
                duration = it.duration,
                ad_id = it.ad_id
            )
        }
        val impressionRows = model.database.adImpressionDao().getAll()
        val impressions = impressionRows.map {
            AdImpressionDTO(
                timestamp = it.timestamp,
                duration = it.duration,
                ad_id = it.ad_id
            )
        }
        val activityRows = model.database.articleActivityDao().getAll()
        val activities = activityRows.map {
            ArticleActivityDTO(
                timestamp = it.timestamp,
                duration = it.duration,
                article_id = it.article_id,
                link_copied = it.link_copied,
                is_shared = it.is_shared,
                is_favorite = it.is_favorite,
                summary_read_time = it.summary_read_time
            )
        }
        // One non-empty list is enough to send, and the other lists then go up empty.
        if (clicks.isEmpty() && impressions.isEmpty() && activities.isEmpty()) {
            return
        }
        val response = try {
            // The platform and version strings are fixed here rather than read from the model.
            ApiClient.api.sendUserActivities(
                auth = "Token " + apiToken.token,
                userActivityDTO = UserActivityDTO(
                    adClicks = clicks,
                    adImpressions = impressions,
                    articleActivities = activities,
                    "Android",
                    "1.6.0"
                )
            )
        } catch (e: Exception) {
            // Handle network errors, etc.
            reportError(e)
            return
        }

        try {
            if (!response.isSuccessful) {
                val message = response.message()
                val code = response.code()
                Log.e("sendUserActivities", "Unsuccessful response: $code - $message")
                return
            }
            // Clear the uploaded rows: rows recorded while the request ran stay for the next run
            model.database.adClickDao().deleteUpTo(clickRows.maxOfOrNull { it.id } ?: 0)

            // Clear other tables
            model.database.adImpressionDao().deleteUpTo(impressionRows.maxOfOrNull { it.id } ?: 0)

            model.database.articleActivityDao().deleteUpTo(activityRows.maxOfOrNull { it.id } ?: 0)
        } catch (e: Exception) {
            // If a delete throws, the tables before it are already cleared, while the later ones
            // keep their rows and are sent again on the next run.
            reportError(e)
        }
    }
    /**
     * Unlike the other tasks' reportError, this one only logs and posts nothing to
     * mutableArticles.
     */
    private fun reportError(e: Exception) {
        Log.e("sendUserActivities", "Exception occurred: ${e.javaClass.simpleName} - ${e.message}")
    }
}
