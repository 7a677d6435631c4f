/*
 * Holds the app's shared LiveData and settings in an application-scoped view model and rebuilds
 * the home feed when its inputs change. The constructor reads preferences and the database from
 * NewsApp, then registers forever-observers on the tag filter, adsReady and the article count,
 * which onCleared removes; each change runs PreferenceObserverLambda. loadArticles turns the
 * stored articles plus ads into feedArticles on a one-at-a-time dispatcher, and the task classes
 * read and write the other fields.
 */
package app.article

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.calnonex.news.db.AppDB
import com.calnonex.news.model.CustomAd
import com.calnonex.news.model.DisplayArticle
import com.calnonex.news.model.FavoriteArticle
import com.calnonex.news.model.TagScore
import com.calnonex.news.ui.NewsApp
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state the activity, the fragments and the tasks share. The tasks that talk to the server and
 * the database write into it; created by MainActivity through AndroidViewModelFactory.
 */
class ArticleViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Casts to NewsApp, so the view model must be created with that Application.
     */
    @JvmField val database: AppDB = (application as NewsApp).appDb

    /**
     * largerFont below reads its start value once from here, so later preference writes do not
     * reach it on their own.
     */
    val prefs: SharedPreferences = application.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

    // NewsApp turns useDefaultLocale off for the simplified-script locales
    val isDebug: Boolean = !(application as NewsApp).useDefaultLocale

    // RefreshCoroutine fetches when the last update is older than this
    @JvmField val refreshIntervalMs: Long = 60 * 60 * 1000L

    val appVersionCode = "1.6.0"

    // Error text of the server tasks, for the user
    val mutableArticles = MutableLiveData<String>()

    // The number of articles the last fetch brought (the badge on the first tab)
    val activeTab = MutableLiveData<Int>()
    /**
     * Another name for activeTab: the same LiveData object, not a copy.
     */
    val homeArticlesAge: MutableLiveData<Int> get() = activeTab

    // The latest version the server names
    val selectedArticle = MutableLiveData<String?>()

    // The tag the feed is filtered by; null shows all tags
    @JvmField val tagFilter = MutableLiveData<String?>(null)
    /**
     * Another name for tagFilter; setting either one triggers the feed rebuild through the tag
     * observer.
     */
    val selectedTag: MutableLiveData<String?> get() = tagFilter

    @JvmField val largerFont = MutableLiveData(prefs.getBoolean("largerFont", false))

    // Ad settings from AdsFetcher; adsReady turns true once the ads for the feed are at hand
    @JvmField val adsReady = MutableLiveData<Boolean>()
    var adInterval = 0
    var customAds: List<CustomAd> = emptyList()
    var nativeAds: List<NativeAd> = emptyList()

    @JvmField var favorites: MutableList<FavoriteArticle> = ArrayList()

    val animationDoneLiveData = MutableLiveData<Boolean>()

    // The home feed: articles, custom ads and native ads in the order shown
    val feedArticles = MutableLiveData<List<Any>?>()
    // Set once HomeFragment has made the start after the intro (consent, ads, the spinner), so a
    // recreated view does not start again; the feed itself is built from the start on
    val loadArticlesLiveData = MutableLiveData<Boolean>()

    val tagListLive = MutableLiveData<List<TagScore>>()
    val currentFeedPosition = MutableLiveData<Int>()
    val clickHighlighterInitiateLive = MutableLiveData<Boolean>()
    var clickedArticleId: Long = -1

    fun context(): Context = getApplication()

    /**
     * Linear scan matching on article id; true as soon as one favourite matches, false for an
     * empty list.
     */
    fun isFavorite(article: DisplayArticle): Boolean = favorites.any { it.article_id == article.id }

    suspend fun registerUserAsync() = RegisterUserTask(this).invoke()

    suspend fun sendSearchLogs() = SendUserActivitiesTask(this).invoke()

    suspend fun deleteOldArticles() {
        // Runs only when autoDelete is on, which it is when never set; withContext suspends the
        // caller until the deletion finishes on the IO pool.
        if (prefs.getBoolean("autoDelete", true)) {
            withContext(Dispatchers.IO, DeleteOldArticlesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun clearCache() {
        // Launched in a new scope with no link to the view model, so it returns at once and keeps
        // running after onCleared.
        CoroutineScope(Dispatchers.IO).launch(block = ClearCacheCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Loads count more native ads into items, one at a time (AdLoadCallback counts down), then
     * keeps them and reports the ads ready.
     */
    fun loadNativeAds(count: Int, unitId: String, items: ArrayList<NativeAd>) {
        // Base case of the chain: with nothing left to load, including a count of 0 or below, the
        // gathered items become nativeAds, and postValue lets this run off the main thread.
        if (count <= 0) {
            nativeAds = items
            adsReady.postValue(true)
            return
        }
        // Asks for one ad; the callback is given count, unitId and items so the next call can
        // continue from there.
        AdLoader.Builder(context(), unitId).forNativeAd(AdLoadCallback(count, unitId, items, this)).build()
            .loadAd(AdRequest.Builder().build())
    }

    // The feed is built again when the tag filter, adsReady or the stored articles change
    val articleCount: LiveData<Int> = database.newsArticleDao().getCountLiveData()
    /**
     * Each observer is kept in a field so onCleared can remove the exact same instance; the second
     * argument tells the three lambdas apart.
     */
    private val tagObserver = Observer<String?> { PreferenceObserverLambda(this, 0).invoke(it) }
    private val adsObserver = Observer<Boolean> { PreferenceObserverLambda(this, 1).invoke(it) }
    private val countObserver = Observer<Int> { PreferenceObserverLambda(this, 2).invoke(it) }

    /**
     * Kotlin runs initializers in text order, so this block must stay below articleCount and the
     * observer fields it uses.
     */
    init {
        tagFilter.observeForever(tagObserver)
        adsReady.observeForever(adsObserver)
        articleCount.observeForever(countObserver)
    }

    /**
     * Forever-observers have no lifecycle to end them; without these removals the LiveData would
     * keep this view model alive and keep rebuilding its feed.
     */
    override fun onCleared() {
        tagFilter.removeObserver(tagObserver)
        adsReady.removeObserver(adsObserver)
        articleCount.removeObserver(countObserver)
    }

    companion object {
        // One build at a time, in the order asked, so the last change is the one shown
        @OptIn(ExperimentalCoroutinesApi::class)
        private val feedDispatcher = Dispatchers.IO.limitedParallelism(1)

        /** Builds feedArticles for the tag (null: all tags), with the ads placed when adsReady. */
        @JvmStatic
        fun loadArticles(viewModel: ArticleViewModel, tag: String?, adsReady: Boolean) {
            // The coroutine is not tied to the view model's lifetime; the result arrives through
            // postValue, so main-thread observers receive it.
            CoroutineScope(feedDispatcher).launch {
                // Read once per build, so a change to adInterval during a build applies from the
                // next one.
                val interval = viewModel.adInterval
                val feed = ArrayList<Any>()
                viewModel.database.newsArticleDao().getFeed(tag).forEachIndexed { i, article ->
                    feed.add(DisplayArticle(article, null))
                    // After every interval articles an ad: the custom ads in turn, then native ads
                    // in the slots left
                    if (adsReady && interval > 0 && (i + 1) % interval == 0) {
                        // With interval 5, articles at i = 4, 9, 14 give slots 0, 1, 2; with two
                        // custom ads, slots 0 and 1 take them and slot 2 takes nativeAds[0]. A
                        // slot with no ad left adds nothing, and interval 0 or adsReady false
                        // gives a plain article list.
                        val slot = (i + 1) / interval - 1
                        (viewModel.customAds.getOrNull(slot) ?: viewModel.nativeAds.getOrNull(slot - viewModel.customAds.size))
                            ?.let { feed.add(it) }
                    }
                }
                // A build that finds no articles posts an empty list, not null.
                viewModel.feedArticles.postValue(feed)
            }
        }
    }
}
