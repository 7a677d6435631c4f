/*
 * Shows the saved favorites in a list or grid. Each view creation reuses the activity's
 * favoriteAdapter, which is built once with the activity's shared card handlers and true as its
 * first argument. It then picks a layout manager from the screen configuration and observes the
 * favorites query for the life of the view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.calnonex.news.ui.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calnonex.news.R
import com.calnonex.news.db.AppDB
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.NewsApp
import app.article.ArticleAdapter
import app.favorite.FavoriteBinding
import app.settings.CallbackLambda
import app.settings.ObserverWrapper

class FavoriteFragment : Fragment() {

    private lateinit var appDb: AppDB
    private var _binding: FavoriteBinding? = null
    private val binding: FavoriteBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FavoriteBinding.inflate(inflater, container, false)

        // Retrieve the initialized Room database instance
        appDb = (activity?.application as NewsApp).db

        // Built only when the activity has none, so the adapter outlives this fragment's view and
        // serves every later instance in the same activity.
        if ((activity as MainActivity).favoriteAdapter == null)
            (activity as MainActivity).favoriteAdapter =
                ArticleAdapter(
                    true,
                    (activity as MainActivity).articleAdListener,
                    (activity as MainActivity).linkListener,
                    (activity as MainActivity).shareListener,
                    (activity as MainActivity).favoriteListener,
                    (activity as MainActivity).customAdDisplayed,
                    (activity as MainActivity).articleDisplayListener,
                    (activity as MainActivity).viewModel
                )

        binding.recyclerView.adapter = (activity as MainActivity).favoriteAdapter

        val isLandscape = resources.getBoolean(R.bool.is_landscape)
        val orientation = resources.configuration.orientation
        // is_landscape comes from resources; when it is set, actual landscape gives 3 staggered
        // columns and portrait gives 2, and otherwise a single-column linear list is used.
        val spanCount = if (isLandscape) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2
        } else 1

        if (spanCount == 1) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        }

        // Observe the saved favorites
        appDb.favoriteDao().getAllFavoritesLiveData().observe(viewLifecycleOwner, ObserverWrapper(CallbackLambda(0, this), 0))

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until the next onCreateView, because its getter
        // asserts that _binding is non-null.
        _binding = null
    }

}
