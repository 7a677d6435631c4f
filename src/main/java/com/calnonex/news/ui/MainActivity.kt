/*
 * Hosts the bottom-navigation screen: onCreate links the nav bar to the NavHostFragment's
 * controller, plays or skips the typing intro, puts a badge on the first tab and starts observing
 * view-model state. The activity holds the state its fragments share: the activity-scoped
 * ArticleViewModel, the database, one ArticleAdapter per list kept across fragment views, and the
 * card handlers those adapters receive. Tab listeners scroll lists back to the top or clear the
 * tab selection. Lifecycle callbacks launch IO coroutines: onResume runs recordActivityExit and
 * registerUserAsync, and onStop flushes, then sends search logs, and may delete old articles.
 */
package com.calnonex.news.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.calnonex.news.R
import com.calnonex.news.db.AppDB
import com.calnonex.news.ui.badge.JelloBadgeView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.article.ArticleAdapter
import app.article.ArticleViewModel
import app.article.TagAdapter
import app.data.MainBinding
import app.article.ArticleActionHandler
import app.article.FlushOnStopCoroutine
import app.article.MainActivityLambda
import app.article.recordActivityExit
import com.calnonex.news.model.DisplayArticle
import androidx.navigation.fragment.NavHostFragment

class MainActivity : AppCompatActivity() {

    var lastAnimationTime: Long = -1
    var lastPromptTime: Long = 0

    lateinit var viewModel: ArticleViewModel
    lateinit var appDb: AppDB
    private lateinit var binding: MainBinding

    /**
     * Each fragment builds its adapter on its first onCreateView and stores it here, so a
     * recreated fragment view reuses the same adapter.
     */
    var favoriteAdapter: ArticleAdapter? = null
    var homeAdapter: ArticleAdapter? = null
    internal var pendingState: TagAdapter? = null

    lateinit var badge: JelloBadgeView
    var badgeShowCount = 0

    /**
     * -1 means no tab is selected; every tab listener resets it to -1 when called with false.
     */
    var selectedTabIndex = -1

    /**
     * With true, smooth-scrolls the RecyclerView with id recyclerView in each attached fragment
     * back to the top, then re-lays out the root on the next frame; with false, clears
     * pendingState and selectedTabIndex. homeTabListener does the same and also re-attaches the
     * tag observer.
     */
    val favoriteTabListener: (Boolean) -> Unit = { only ->
        if (only) {
            supportFragmentManager.fragments.forEach {
                it.view?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.smoothScrollToPosition(0)
            }

            binding.root.post {
                binding.root.requestLayout()
                binding.root.invalidate()
            }

        } else {
            pendingState = null
            selectedTabIndex = -1
        }
    }

    // The tag scores' query, observed once however often Home is selected again
    private val tagEntityList by lazy { appDb.tagDao().getTagEntityListLiveData() }

    val homeTabListener: (Boolean) -> Unit = { only ->
        if (only) {

            supportFragmentManager.fragments.forEach {

                it.view?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.smoothScrollToPosition(0)

            }

            binding.root.post {
                binding.root.requestLayout()
                binding.root.invalidate()
            }
            // Removing first keeps one observer from this activity however many times Home is
            // selected; each emission copies the tag list into tagListLive, which HomeFragment
            // also observes.
            tagEntityList.removeObservers(this)
            tagEntityList
                .observe(this, Observer {
                    viewModel.tagListLive.value = it
                })

        } else {
            pendingState = null
            selectedTabIndex = -1
        }
    }

    val settingsTabListener: (Boolean) -> Unit = { only ->
        if (!only) {
            pendingState = null
            selectedTabIndex = -1
        }
    }

    @JvmField val tabCache = HashMap<Int, Long>()

    /**
     * Raising clickHighlighterInitiateLive makes HomeFragment call notifyDataSetChanged on its
     * feed, rebinding every card; here the action handler runs before clickedArticleId is set.
     */
    internal val favoriteClickHandler = { article: DisplayArticle ->
        ArticleActionHandler(this, 0).invoke(article)

        viewModel.clickedArticleId = article.id

        viewModel.clickHighlighterInitiateLive.value = true
    }

    @JvmField val articleCache = HashMap<Long, Long>()

    /**
     * Same steps as favoriteClickHandler in the other order: the id and flag are set before the
     * action handler runs.
     */
    internal val homeClickHandler = { article: DisplayArticle ->

        viewModel.clickedArticleId = article.id
        viewModel.clickHighlighterInitiateLive.value = true
        ArticleActionHandler(this, 0).invoke(article)
    }

    // The card actions both fragments hand their ArticleAdapter: open, copy link, share, favourite,
    // and the on-screen times of custom ads and articles
    val articleAdListener = ArticleActionHandler(this, 0)
    val linkListener = ArticleActionHandler(this, 2)
    val shareListener = ArticleActionHandler(this, 5)
    val favoriteListener = ArticleActionHandler(this, 1)
    val customAdDisplayed = MainActivityLambda(0, this)
    val articleDisplayListener = MainActivityLambda(1, this)

    val badgeListener: (Boolean) -> Unit = {
        updateBadge()
    }

    // Refreshes the badge every 3 seconds, at most 10 times, then resets the count
    fun updateBadge() {
        // badgeShowCount is the only bound on this chain of delayed calls: each pass shows
        // homeArticlesAge (0 when null) and reposts itself 3000 ms later, so from 0 the badge is
        // set ten times over about 27 seconds. Any later call only writes 0 to homeArticlesAge,
        // which the observer in onCreate then receives.
        if (badgeShowCount < 10) {
            badge.setNumber(viewModel.homeArticlesAge.value ?: 0)
            badgeShowCount++
            badge.postDelayed({
                   updateBadge()
                }, 3000)
        } else {
            viewModel.homeArticlesAge.value = 0
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appDb = (application as NewsApp).db
        // viewModel is set before setContentView, which inflates the NavHostFragment whose
        // fragments read it through the activity; AndroidViewModelFactory scopes it to this
        // activity, so it outlives configuration changes.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ArticleViewModel::class.java)

        binding = MainBinding.inflate(layoutInflater).apply { this@MainActivity.binding = this }

        setContentView(binding.root)

        val navBar = (binding.navigation) as BottomNavigationView

        // Looked up only after setContentView, since the NavHostFragment comes from the inflated
        // layout.
        val navController = (supportFragmentManager.findFragmentById(R.id.fragmentCont) as NavHostFragment).navController

        navBar.setupWithNavController(navController)

        val prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

        val lastSeenTime = prefs.getLong("animationLastSeen", -1L)
        // Example: an intro shown 5 hours ago leaves a gap under 12 hours, so it is skipped, while
        // a missing key (-1) gives a huge gap, so it plays. The time is written only when the
        // intro plays, so the window counts from the last showing, not the last launch.
        val shouldSkipAnim = System.currentTimeMillis() - lastSeenTime < 12 * 60 * 60 * 1000L  // 12 hours in ms

        if (shouldSkipAnim) {
            (binding.navigation as BottomNavigationView).visibility = View.VISIBLE
            (binding.typingView as VerticalTypingView).visibility = View.GONE
            // Both paths post true; HomeFragment starts the first article load when it sees it.
            viewModel.animationDoneLiveData.postValue(true)
        } else {
            binding.typingView.setAnimationDoneListener {
                (binding.navigation as BottomNavigationView).visibility = View.VISIBLE
                // The intro lies over the tabs: it goes once done, as when skipped
                binding.typingView.visibility = View.GONE
                viewModel.animationDoneLiveData.postValue(true)
            }
            prefs.edit().putLong("animationLastSeen", System.currentTimeMillis()).apply()
        }

        val bnv = binding.navigation

        // Takes the nav bar's first child as its menu view; the badge layout is inflated into and
        // attached to the first tab's item view.
        val bottomNavigationMenuView: BottomNavigationMenuView = bnv.getChildAt(0) as BottomNavigationMenuView

        val customBadge: BottomNavigationItemView = bottomNavigationMenuView.getChildAt(0) as BottomNavigationItemView

        badge = LayoutInflater.from(this).inflate(R.layout.bubble_badge_view, customBadge, true)
            .findViewById(R.id.bubbleBadge)
        badge.setColor(this.getColor(R.color.rust))

        viewModel.homeArticlesAge.observe(this) {
            ArticleActionHandler(this, 4).invoke(it)
        }
        // The server tasks' error text reaches the user as a message
        viewModel.mutableArticles.observe(this) {
            ArticleActionHandler(this, 3).invoke(it)
        }

    }

    override fun onDestroy() {
        // Native ads are released before the activity is torn down, unless the view model keeps
        // them for the activity that a configuration change brings.
        if (!isChangingConfigurations) viewModel.nativeAds.forEach { ad: NativeAd -> ad.destroy() }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Each call launches a coroutine in its own new IO scope, so the two jobs run
        // independently and are not cancelled with the activity.
        CoroutineScope(Dispatchers.IO).launch {
            recordActivityExit(this@MainActivity)
        }
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.registerUserAsync()
        }
    }

    override fun onStop() {

        val flush = CoroutineScope(Dispatchers.IO).launch {
            (FlushOnStopCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)(this)
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Waits for the flush: else the upload could read the tables before the flush's rows
            // went in and empty them after, and those rows were lost unsent
            flush.join()
            viewModel.sendSearchLogs()
        }

        // autoDelete counts as on when it has never been set.
        if(viewModel.prefs.getBoolean("autoDelete", true)) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteOldArticles()
            }
        }

        super.onStop()
    }

    companion object {
        // Read by ConsentHelper and UiTask; their values are not used
        @JvmField var requestCode = 0
        @JvmField var counter = 0
    }
}
