/*
 * Shows the home feed and the tag strip above it. onCreateView waits for the intro to finish
 * before the first load, reuses or builds the activity's homeAdapter and picks a list or grid
 * layout. For the life of the view it observes the view model's feed, tag, font, filter and
 * click-highlight data. Tag scores from the database are copied into tagListLive, whose values go
 * on to a HomeFragmentLambda. It also takes over the nav bar's reselect listener, so a second tap
 * on Home is handled here.
 */
package com.calnonex.news.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calnonex.news.R
import com.calnonex.news.db.AppDB
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.NewsApp
import app.article.ArticleAdapter
import app.article.TagAdapter
import app.home.HomeFragmentBinding
import app.article.FetchNewsTask
import app.settings.HomeFragmentLambda
import app.settings.ObserverAdapter
import app.settings.ActionClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    lateinit var appDb: AppDB
    private var _binding: HomeFragmentBinding? = null
    lateinit var binding: HomeFragmentBinding

    var lastScrollPosition = RecyclerView.NO_POSITION

    private val refreshListener: (Boolean) -> Unit = {
        (requireActivity() as MainActivity).viewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchNewsTask((requireActivity() as MainActivity).viewModel).invoke()
        }
        binding.newsRecyclerView.stopScroll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        binding = _binding!!

        appDb = (activity?.application as NewsApp).db

        // Start loading once the intro animation has finished
        (activity as MainActivity).viewModel.animationDoneLiveData.observe(viewLifecycleOwner) {
            // loadArticlesLiveData is null only until the first load starts. Setting it to true
            // means a recreated view, which receives the current true again from
            // animationDoneLiveData, does not start a second load in the same view model.
            if(it && (requireActivity() as MainActivity).viewModel.loadArticlesLiveData.value == null) {
                HomeFragmentLambda(this, 1).invoke(it)
                (requireActivity() as MainActivity).viewModel.loadArticlesLiveData.value = true
            }
        }

        // Built once per activity and reused, so the feed keeps its adapter when this view is
        // recreated; false is the first argument where FavoriteFragment passes true.
        if ((activity as MainActivity).homeAdapter == null)
            (activity as MainActivity).homeAdapter =
                ArticleAdapter(
                    false,
                    (activity as MainActivity).articleAdListener,
                    (activity as MainActivity).linkListener,
                    (activity as MainActivity).shareListener,
                    (activity as MainActivity).favoriteListener,
                    (activity as MainActivity).customAdDisplayed,
                    (activity as MainActivity).articleDisplayListener,
                    (activity as MainActivity).viewModel
                )

        binding.newsRecyclerView.addOnScrollListener(app.settings.ScrollHandler(0, this))

        binding.newsRecyclerView.adapter = (activity as MainActivity).homeAdapter

        // Determine column count based on resources
        val isLandscape = resources.getBoolean(R.bool.is_landscape)
        val orientation = resources.configuration.orientation
        // Same column rule as FavoriteFragment: 3 in landscape and 2 in portrait when is_landscape
        // is set, else one linear column.
        val spanCount = if (isLandscape) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
        } else {
            1
        }

        if (spanCount == 1) {
            binding.newsRecyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            val layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            binding.newsRecyclerView.layoutManager = layoutManager
        }

        // Observe home articles
        (activity as MainActivity).viewModel.feedArticles.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the feed keeps its last content.
            if(it != null) {
                HomeFragmentLambda(this, 2).invoke(it)
            }
        }

        // A horizontal GridLayoutManager with span 3 lays the tags out in three rows that scroll
        // sideways.
        binding.rv.layoutManager = GridLayoutManager(context, 3,
            GridLayoutManager.HORIZONTAL, false)

        // MainActivity's homeTabListener fills the same tagListLive from the same query, so
        // whichever observer fires last sets it.
        appDb.tagDao().getTagEntityListLiveData().observe(viewLifecycleOwner) { list ->

            // The tag scores, highest total first, for the tag strip
            (requireActivity() as MainActivity).viewModel.tagListLive.value = list
        }

        (activity as MainActivity).viewModel.tagListLive.observe(viewLifecycleOwner) {
            HomeFragmentLambda(this, 3).invoke(it)
        }

        (activity as MainActivity).viewModel.clickHighlighterInitiateLive.observe(viewLifecycleOwner) {
            // Rebinds every card whenever a click handler in MainActivity raises
            // clickHighlighterInitiateLive; the emitted value itself is ignored.
            binding.newsRecyclerView.adapter?.notifyDataSetChanged()
        }

        // The size of "all tags" follows the font setting; its style shows whether a tag filters
        (activity as MainActivity).viewModel.largerFont.observe(viewLifecycleOwner, ObserverAdapter(1, HomeFragmentLambda(this, 4)))
        (activity as MainActivity).viewModel.tagFilter.observe(viewLifecycleOwner, ObserverAdapter(2, HomeFragmentLambda(this, 5)))

        // A second tap on Home clears the tag filter, or scrolls to the top when none is set
        requireActivity().findViewById<BottomNavigationView>(R.id.navigation).setOnItemReselectedListener {
            // The listener lives on the activity's nav bar, so each new view of this fragment
            // replaces the one before; reselecting any item other than Home does nothing.
            if (it.itemId == R.id.navigation_home) ActionClickListener(0, this).onClick(null)
        }

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class ScrollHandler : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // For a staggered grid, the smallest first-visible position across spans is used, e.g.
            // [4, 2, 5] gives 2; a span with none (-1) is passed over.
            val position = when (val lm = recyclerView.layoutManager) {
                is LinearLayoutManager -> lm.findFirstCompletelyVisibleItemPosition()
                is StaggeredGridLayoutManager -> {
                    val positions = IntArray(lm.spanCount).also { lm.findFirstCompletelyVisibleItemPositions(it) }
                    positions.filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: RecyclerView.NO_POSITION
                }
                else -> RecyclerView.NO_POSITION
            }

            // Avoid redundant updates
            if (position != RecyclerView.NO_POSITION && position != lastScrollPosition) {
                lastScrollPosition = position
                (requireActivity() as MainActivity).viewModel.currentFeedPosition.postValue(position)
            }
        }
    }

}
