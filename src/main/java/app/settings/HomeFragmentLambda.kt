/*
 * Applies home-screen events to the fragment's views, with the branch chosen by kind. Kind 1
 * starts loading and observes the highest article batch through a kind 0 instance, which switches
 * the list and the spinner. Kind 3 hands each new tag adapter a kind 6 instance, which the else
 * branch handles. The remaining kinds refresh the list and style the all-tags text. invoke always
 * returns Unit.
 */
package app.settings

import E2.L_2
import E2.S_2
import E2.V_2
import E2.b_2
import E2.x_2
import F3.ConsentUpdateCallback
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import I2.QueryCallable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import com.bumptech.glide.manager.e_2
import com.calnonex.news.R
import com.calnonex.news.db.AppDB_Impl
import com.calnonex.news.model.TagScore
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.HomeFragment
import com.google.firebase.analytics.FirebaseAnalytics
import util.ViewDimens
import m3.ConsentCallback
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.article.fetchAds
import app.article.TagAdapter

class HomeFragmentLambda(
    @JvmField val fragment: HomeFragment,
    @JvmField val kind: Int
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The value is the highest grouping_batch, or -1 for an empty table, and
                // lastScrollPosition holds the value seen before it. A lower value than before
                // changes no view and is only stored.
                val pos = value as Int?
                with(fragment) {
                    if (pos == null || pos != -1) {
                        if (pos!! > lastScrollPosition) {
                            binding!!.appBar.setVisibility(View.VISIBLE)
                            binding!!.newsList.setVisibility(View.VISIBLE)
                            // Moving from -1 to any batch, for example -1 then 0, is the first
                            // load, so the list shows and the spinner hides at once.
                            if (lastScrollPosition == -1) {
                                binding!!.spinningWheel.setVisibility(View.GONE)
                            } else {
                                // A newer batch on top of shown data, for example 3 then 4, dims
                                // and disables the app bar and list and shows the spinner.
                                // UiTask(0, this) runs on the main looper 500 ms later.
                                binding!!.appBar.setAlpha(0.3f)
                                binding!!.newsList.setAlpha(0.3f)
                                binding!!.appBar.setEnabled(false)
                                binding!!.newsList.setEnabled(false)
                                binding!!.spinningWheel.setVisibility(View.VISIBLE)
                                Handler(Looper.getMainLooper()).postDelayed(
                                    UiTask(0, this),
                                    500L
                                )
                            }
                        } else if (pos == lastScrollPosition) {
                            binding!!.appBar.setVisibility(View.VISIBLE)
                            binding!!.newsList.setVisibility(View.VISIBLE)
                            binding!!.spinningWheel.setVisibility(View.GONE)
                        }
                    } else {
                        // A value of -1 means no articles are stored yet, so only the spinner
                        // shows.
                        binding!!.spinningWheel.setVisibility(View.VISIBLE)
                        binding!!.appBar.setVisibility(View.GONE)
                        binding!!.newsList.setVisibility(View.GONE)
                    }
                    // The value is stored after every branch, so the next emission compares
                    // against it.
                    lastScrollPosition = pos!!
                }
            }

            1 -> {
                val bool = value as Boolean
                // Only true starts loading. False hides the app bar, the list and the spinner
                // alike.
                if (bool) {
                    val main = fragment.activity as MainActivity
                    val managerInstance = b_2.b(main)
                    val info = (managerInstance.C as L_2).a() as S_2

                    val params = e_2(14)
                    val holder = ObjectRef<Any?>()
                    val onUpdated = ConsentUpdateCallback(info, holder, main, 5)
                    val onFailed = ConsentCallback(5)
                    // Mark the consent info as requested, then run the update on the consent executor
                    synchronized(info.c) {
                        info.d = true
                    }
                    val manager = info.b
                    (manager.y as x_2).execute(V_2(manager, main, params, onUpdated, onFailed, 0))

                    val vm = main.getViewModel()
                    // The ad fetch runs on the IO dispatcher in a new scope of its own, not in one
                    // tied to the fragment's lifecycle.
                    CoroutineScope(Dispatchers.IO).launch { fetchAds(vm) }

                    val dao = fragment.appDb.articleDao()
                    // COALESCE turns MAX over an empty table into -1, which kind 0 treats as
                    // nothing loaded.
                    val query = RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(grouping_batch), -1) FROM news_article", 0)
                    val db: RoomDatabase = dao.db as AppDB_Impl
                    // Room's invalidation tracker reruns the query whenever news_article changes.
                    // Observing with viewLifecycleOwner ends the updates once the fragment's view
                    // is destroyed.
                    val maxBatch = db.invalidationTracker.createLiveData(arrayOf("news_article"), QueryCallable(dao, 8, query))
                    maxBatch.observe(fragment.viewLifecycleOwner, ObserverAdapter(0, HomeFragmentLambda(fragment, 0)))
                } else {
                    fragment.binding!!.appBar.setVisibility(View.GONE)
                    fragment.binding!!.newsList.setVisibility(View.GONE)
                    fragment.binding!!.spinningWheel.setVisibility(View.GONE)
                }
            }

            2 -> {
                // The list replaces the home adapter's data, and nothing happens while the
                // activity has no home adapter.
                val list = value as List<Any>?
                with(fragment) {
                    (activity as MainActivity).homeAdapter?.updateData(list!!)
                }
            }

            3 -> {
                val tags = value as List<TagScore>?
                with(fragment) {
                    val main = activity as MainActivity
                    // Only tag names reach the adapter. It is kept in pendingState before being
                    // set on tagList, and it gets a kind 6 instance for tag taps.
                    val names = tags!!.map { it.tagName }
                    main.pendingState =
                        TagAdapter(ArrayList(names), HomeFragmentLambda(this, 6), (activity as MainActivity).getViewModel())
                    binding!!.tagList.setAdapter((activity as MainActivity).pendingState)
                    binding!!.allTagsText.setOnClickListener(ActionClickListener(0, this))
                }
            }

            4 -> {
                val enabled = value as Boolean
                with(fragment) {
                    // The dimension resource is read as pixels, so COMPLEX_UNIT_PX applies it
                    // without further scaling. True and false pick different dimensions.
                    binding!!.allTagsText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewDimens.pixelSize(
                            binding!!.allTagsText,
                            if (enabled) R.dimen.execute_result_done_state else R.dimen.error_state
                        )
                    )
                }
            }

            5 -> {
                val code = value as String?
                with(fragment) {
                    // A null value gives allTagsText a drawable background and white bold text.
                    // Any non-null string clears the background and sets black normal text.
                    if (code == null) {
                        binding!!.allTagsText.setBackground(binding!!.allTagsText.getContext().getDrawable(R.drawable.play_button_delivered_background))
                        binding!!.allTagsText.setTextColor(binding!!.allTagsText.getContext().getColor(R.color.white))
                        binding!!.allTagsText.setTypeface(null, Typeface.BOLD)
                    } else {
                        binding!!.allTagsText.setBackground(null)
                        binding!!.allTagsText.setTextColor(binding!!.allTagsText.getContext().getColor(R.color.black))
                        binding!!.allTagsText.setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            else -> {
                // This branch is reached through the tag adapter's kind 6 callback with the tapped
                // tag name.
                val tag = value as String
                with(fragment) {
                    (activity as MainActivity).getViewModel().selectedTag.value = tag
                    val activity = this.activity
                    if (activity != null) {
                        // The tag_select event carries the tag under tag_name and is skipped when
                        // the fragment has no activity.
                        val analytics = FirebaseAnalytics.getInstance(activity)
                        val extras = Bundle().apply {
                            putString("tag_name", tag)
                        }
                        analytics.logEvent("tag_select", extras)
                    }
                    // After the tag is set, the list returns to its first item whenever
                    // selectedTag reads back non-null.
                    if ((activity as MainActivity).getViewModel().selectedTag.value != null) {
                        binding!!.newsList.scrollToPosition(0)
                    }
                }
            }
        }
        return Unit
    }
}
