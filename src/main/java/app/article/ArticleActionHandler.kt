/*
 * Carries out one tap action on an article card, chosen by the fixed action code. Code 0 opens an
 * article or custom ad in a Custom Tab, 1 toggles a favourite, 2 copies the link, 3 shows a toast,
 * 4 updates the badge, and any other code shares the article. Action 0 records the opened id and
 * start time on MainActivity for recordActivityExit to read. Database work is launched in
 * coroutines on Dispatchers.IO and is not awaited. Adding a favourite, copying and sharing each
 * log a Firebase Analytics event.
 */
package app.article

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.calnonex.news.R
import com.calnonex.news.model.CustomAd
import com.calnonex.news.model.DisplayArticle
import com.calnonex.news.model.FavoriteArticle
import com.calnonex.news.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The payload must match action: DisplayArticle for 1, 2 and the share case, String for 3 and Int
 * for 4, or the hard casts throw ClassCastException.
 */
class ArticleActionHandler(
    val activity: MainActivity,
    val action: Int,
) : Function1<Any?, Unit> {

    // The form ArticleAdapter calls: the card's item and where it was tapped. A tapped card (the
    // favourite button passes its holder) is bound again, so it shows the new favourite state.
    fun articleClickListener(item: Any?, source: Any?) {
        invoke(item)
        if (source is RecyclerView.ViewHolder) source.bindingAdapter?.notifyItemChanged(source.bindingAdapterPosition)
    }

    override fun invoke(payload: Any?) {
        // A safe cast, so action 0 can take either a DisplayArticle or a CustomAd; a payload of
        // any other type makes action 0 do nothing.
        val article = payload as? DisplayArticle
        when (action) {
            0 -> {
                val launchData = CustomTabsIntent.Builder().build()
                val options = launchData.startAnimationBundle
                val intent = launchData.intent
                if (article != null) {
                    // recordActivityExit writes an ArticleActivity from these only while
                    // selectedTabIndex is still -1.
                    activity.lastAnimationTime = article.id
                    activity.lastPromptTime = System.currentTimeMillis()
                    intent.setData(Uri.parse(article.url))
                    activity.startActivity(intent, options)
                } else if (payload is CustomAd) {
                    val ad = payload
                    // The ad id goes into selectedTabIndex, so recordActivityExit writes an
                    // AdClick for this visit.
                    activity.selectedTabIndex = ad.id
                    activity.lastPromptTime = System.currentTimeMillis()
                    intent.setData(Uri.parse(ad.campaign_url))
                    activity.startActivity(intent, options)
                }
            }
            1 -> {
                val favorite = payload as DisplayArticle
                val vm = activity.viewModel
                if (vm.isFavorite(favorite)) {
                    // The entry is found by article_id. Its index is passed to RemoveFavoriteJob,
                    // and an index of -1 (no match) launches nothing.
                    Integer.valueOf(vm.favorites.indexOfFirst { it.article_id == favorite.id }).let {
                        if (it.toInt() <= -1) return@let
                        CoroutineScope(Dispatchers.IO).launch(block = RemoveFavoriteJob(vm, it.toInt()) as suspend CoroutineScope.() -> Unit)
                    }
                } else {
                    val record = FavoriteArticle(
                        favorite.title,
                        favorite.url,
                        favorite.organization,
                        favorite.publish_date,
                        favorite.summary,
                        favorite.image_url,
                        favorite.id,
                        language_code = favorite.language_code,
                    )
                    // The in-memory list gets the record before AddFavoriteJob runs on IO, so the
                    // rebound card can already see it.
                    vm.favorites.add(record)
                    CoroutineScope(Dispatchers.IO).launch(block =
                        AddFavoriteJob(vm, record, favorite)
                            as suspend CoroutineScope.() -> Unit
                    )
                    // Only adding logs an event; removing logs none.
                    val analytics = FirebaseAnalytics.getInstance(vm.context())
                    val params = Bundle().also { b -> b.putLong("article_id", favorite.id.toLong()) }
                    analytics.logEvent("article_favored", params)
                }
            }
            2 -> {
                val post = payload as DisplayArticle
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val copyContentDesc = activity.getString(R.string.copy_link)
                // The clip's label is the copy_link string and its text is the article URL.
                val clip = ClipData.newPlainText(copyContentDesc, post.url)
                clipboardManager.setPrimaryClip(clip)
                val copyToastText = activity.getString(R.string.link_copied)
                Toast.makeText(activity, copyToastText, Toast.LENGTH_LONG).show()
                // ArticleReadCoroutine starts after the toast and runs on IO without being
                // awaited.
                CoroutineScope(Dispatchers.IO).launch(block =
                    ArticleReadCoroutine(activity, post)
                        as suspend CoroutineScope.() -> Unit
                )
                val analytics = FirebaseAnalytics.getInstance(activity)
                val params = Bundle().also { b -> b.putLong("article_id", post.id.toLong()) }
                analytics.logEvent("article_link", params)
            }
            3 -> {
                val message = payload as String
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
            4 -> {
                val count = payload as Int
                // A positive count resets badgeShowCount, shows and sets the badge, then calls
                // updateBadge; zero or a negative count only hides it.
                if (count > 0) {
                    activity.badgeShowCount = 0
                    activity.badge.setVisibility(View.VISIBLE)
                    activity.badge.setNumber(count)
                    activity.updateBadge()
                } else {
                    activity.badge.setVisibility(View.GONE)
                }
            }
            else -> {
                val shareItem = payload as DisplayArticle
                val intent = Intent("android.intent.action.SEND").apply { setType("text/plain") }
                val summary = shareItem.summary
                // When the summary is null or empty the title is used, so the shared text is the
                // share_by header, then the title, then a newline and the URL.
                val bodyText = if (summary == null || summary.isEmpty()) {
                    shareItem.title
                } else {
                    shareItem.summary
                }
                val headerText = activity.getString(R.string.share_by, shareItem.organization)

                intent.putExtra(
                    "android.intent.extra.TEXT",
                    headerText + bodyText + "\n" + shareItem.url
                )
                val chooserIntent = Intent.createChooser(intent, activity.getString(R.string.share))
                // The plain SEND intent, not the chooser, is checked against the package manager;
                // when no app handles it, a toast is shown instead.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(chooserIntent)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.app_not_found),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // ArticleSaveCoroutine and the share event run whether or not an app was found.
                CoroutineScope(Dispatchers.IO).launch(block =
                    ArticleSaveCoroutine(activity, shareItem)
                        as suspend CoroutineScope.() -> Unit
                )
                val analytics = FirebaseAnalytics.getInstance(activity)
                val params = Bundle().also { b -> b.putLong("article_id", shareItem.id.toLong()) }
                analytics.logEvent("article_share", params)
            }
        }
    }
}
