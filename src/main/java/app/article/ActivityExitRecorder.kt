/*
 * Writes one timing record when the user returns from a link opened by ArticleActionHandler, then
 * clears the three MainActivity fields that action set.
 */
package app.article

import com.calnonex.news.model.AdClick
import com.calnonex.news.model.ArticleActivity
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.NewsApp

fun recordActivityExit(activity: MainActivity) {
    // The ad branch is checked first, so an AdClick wins when both ids are set; duration is now
    // minus lastPromptTime, e.g. opened at 1000 ms and back at 4000 ms gives 3000.
    if (activity.selectedTabIndex > -1) {
        val app = activity.application as NewsApp
        app.appDb.adClickDao().insert(
            AdClick(
                start_time = activity.lastPromptTime,
                duration = System.currentTimeMillis() - activity.lastPromptTime,
                ad_id = activity.selectedTabIndex
            )
        )
    } else if (activity.lastAnimationTime > -1) {
        val app = activity.application as NewsApp
        app.appDb.articleActivityDao().insert(
            ArticleActivity(
                start_time = activity.lastPromptTime,
                duration = System.currentTimeMillis() - activity.lastPromptTime,
                article_id = activity.lastAnimationTime
            )
        )
    }
    // Resetting all three to -1 makes a second call before the next tap write nothing.
    activity.selectedTabIndex = -1
    activity.lastAnimationTime = -1
    activity.lastPromptTime = -1
}
