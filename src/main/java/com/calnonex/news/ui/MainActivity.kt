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
import loading.LoadingIndicator

/**
 * Hosts the bottom navigation and owns the two article adapters, the tab listeners and the click
 * handlers that both fragments pass into those adapters, so every fragment view shares one set.
 */
class MainActivity : AppCompatActivity() {

    private var lastAnimationTime: Long = 0
    private var lastPromptTime: Long = 0

    lateinit var viewModel: ArticleViewModel
    private lateinit var appDb: AppDB
    private lateinit var binding: MainBinding

    var favoriteAdapter: ArticleAdapter? = null
    var homeAdapter: ArticleAdapter? = null
    internal var pendingState: TagAdapter? = null

    private lateinit var badge: JelloBadgeView
    private var badgeShowCount = 0

    private var selectedTabIndex = -1

    /**
     * With true, scrolls every fragment's recyclerView to the top and queues a re-layout. With
     * false, clears pendingState and selectedTabIndex.
     */
    val favoriteTabListener: (Boolean) -> Unit = { only ->
        if (only) {
            supportFragmentManager.fragments.forEach {
                it.view?.findViewById<RecyclerView>(R.id.recyclerView)
                    ?.smoothScrollToPosition(0)
            }

            // Posted so the re-layout runs after the current callback returns instead of inside
            // it.
            binding.root.post {
                binding.root.requestLayout()
                binding.root.invalidate()
            }

        } else {
            pendingState = null
            selectedTabIndex = -1
        }
    }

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
            (appDb.tagDao().getTagEntityListLiveData())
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

    private val tabCache = HashMap<Int, TagAdapter>()

    internal val favoriteClickHandler = { article: Article ->
        (this as Context).launchArticle(
            article.articleURL.substringAfter("https://").substringAfter("www.").substringAfter("m.").lowercase(),
            article.rss,
            article.title,
            article.tagEntity
        )

        viewModel.clickedArticleId = article.id

        homeAdapter?.clickHighlighterId = article.id
        favoriteAdapter?.clickHighlighterId = article.id
        viewModel.clickHighlighterInitiateLive.value = true

        appDb.clickDaoAdapter()
            .insertClickIgnore(Click("${article.id}:${DataManager.loadUserId(this)}"))

        appDb.clickDaoAdapter().BumpFavoriteArticle(article.id, viewModel.tsNow())
    }

    private val articleCache = HashMap<Int, Article>()

    internal val homeClickHandler = { article: Article ->

        viewModel.clickedArticleId = article.id
        favoriteAdapter?.clickHighlighterId = article.id
        homeAdapter?.clickHighlighterId = article.id
        viewModel.clickHighlighterInitiateLive.value = true
        launchArticle(
            article.articleURL.substringAfter("https://").substringAfter("www.").substringAfter("m.").lowercase(),
            article.rss,
            article.title,
            article.tagEntity
        )

        appDb.clickDaoAdapter()
            .insertClickIgnore(Click("${article.id}:${DataManager.loadUserId(this)}"))
    }

    val badgeListener: (Boolean) -> Unit = {
        updateBadge()
    }

    // Refreshes the badge every 3 seconds, at most 10 times, then resets the count
    private fun updateBadge() {
        if (badgeShowCount < 10) {
            // A null age shows as 0.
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
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ArticleViewModel::class.java)

        binding = MainBinding.inflate(layoutInflater).apply { this@MainActivity.binding = this }

        setContentView(binding.root)

        val navBar = (binding.navigation) as BottomNavigationView

        // Must follow setContentView, because the controller is found by id in the inflated
        // hierarchy.
        val navController = findNavController(R.id.fragmentCont)

        navBar.setupWithNavController(navController)

        viewModel.stateLive.observe(this) {

            // The pair's first value 0 with an uninstalled module for the category takes the
            // showing variant. Any other state takes plain stopLoading.
            if (it?.first == 0 && !SplitInstallHelper.installedModules.contains(DataManager.categoryToModuleName(it.second)))
                LoadingIndicator.stopLoadingShow(this@MainActivity)
            else
                LoadingIndicator.stopLoading(this@MainActivity)
        }

        val prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)

        val lastSeenTime = prefs.getLong("animationLastSeen", -1L)
        // A missing timestamp reads as -1, giving a huge difference, so the animation plays on
        // first launch.
        val shouldSkipAnim = System.currentTimeMillis() - lastSeenTime < 12 * 60 * 60 * 1000L  // 12 hours in ms

        if (shouldSkipAnim) {
            (binding.navigation as BottomNavigationView).visibility = View.VISIBLE
            (binding.typingView as VerticalTypingView).visibility = View.GONE
            // HomeFragment waits on this value before its first load.
            viewModel.animationDoneLiveData.postValue(true)
        } else {
            binding.typingView.setAnimationDoneListener {
                (binding.navigation as BottomNavigationView).visibility = View.VISIBLE
            }
            // The time is stored when the animation starts, not when it finishes.
            prefs.edit().putLong("animationLastSeen", System.currentTimeMillis()).apply()
        }

        val bnv = binding.navigation

        // Expects the menu view as the first child and the first tab as its first item, so the
        // badge sits on the first tab.
        val bottomNavigationMenuView: BottomNavigationMenuView = bnv.getChildAt(0) as BottomNavigationMenuView

        val customBadge: BottomNavigationItemView = bottomNavigationMenuView.getChildAt(0) as BottomNavigationItemView

        // With attachToRoot true, inflate returns customBadge, hence the findViewById.
        badge = LayoutInflater.from(this).inflate(R.layout.bubble_badge_view, customBadge, true)
            .findViewById(R.id.bubbleBadge)
        badge.setColor(this.getColor(R.color.rust))

        viewModel.homeArticlesAge.observe(this) {
            updateBadge()
        }

    }

    override fun onDestroy() {
        // Native ads are released before the activity is torn down.
        viewModel.nativeAds.forEach { ad: NativeAd -> ad.destroy() }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // These scopes are not tied to the activity, so the work continues after it stops or
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            recordActivityExit(this@MainActivity)
        }
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.registerUserAsync()
        }
    }

    override fun onStop() {

        CoroutineScope(Dispatchers.IO).launch {
            flushPendingNavigationEvent(this@MainActivity)
        }

        CoroutineScope(Dispatchers.IO).launch {
            viewModel.sendSearchLogs()
        }

        // autoDelete counts as on when it was never set.
        if(viewModel.prefs.getBoolean("autoDelete", true)) {
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.deleteOldArticles()
            }
        }

        super.onStop()
    }

}
