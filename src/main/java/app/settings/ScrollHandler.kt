/*
 * Reacts to RecyclerView scroll events in one of three ways, chosen by kind. Kind 0 resets the
 * active tab, and kind 1 recomputes two axes of values on a p_2 and then calls its f. Any other
 * kind times how long ArticleAdapter items stay visible. That timing keeps two maps on the
 * adapter: pendingEntries holds each tracked position's start time and registeredEntries holds its
 * elapsed time. An item is reported only in a later scroll, after it has left the visible set.
 */
package app.settings

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calnonex.news.model.CustomAd
import com.calnonex.news.model.DisplayArticle
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.HomeFragment
import app.article.ArticleAdapter
import r0.p_2

class ScrollHandler(@JvmField val kind: Int, @JvmField val target: Any) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                with(target as HomeFragment) {
                    val main = activity as MainActivity
                    // Every scroll event counts, whatever its distance. With a badgeShowCount of
                    // 3, for example, activeTab is set to 0 on each event.
                    if (main.badgeShowCount > 2) main.getViewModel().activeTab.value = 0
                }
                return
            }

            1 -> {
                val horizontalOffset = view.computeHorizontalScrollOffset()
                val verticalOffset = view.computeVerticalScrollOffset()
                with(target as p_2) {
                    val verticalScrollRange = s.computeVerticalScrollRange()
                    val verticalBarLength = r
                    // An axis qualifies only if its range exceeds r (or q) and that length is at
                    // least a.
                    t = verticalScrollRange - verticalBarLength > 0 && verticalBarLength >= a
                    val horizontalScrollRange = s.computeHorizontalScrollRange()
                    val horizontalBarLength = q
                    u = horizontalScrollRange - horizontalBarLength > 0 && horizontalBarLength >= a
                    if (t || u) {
                        if (t) {
                            // With r = 1000, a range of 4000 and an offset of 1000, l = 1000 ×
                            // 1500 / 4000 = 375, truncated by toInt. k = min(1000, 1000000 / 4000)
                            // = 250.
                            l = (verticalBarLength * (verticalOffset + verticalBarLength / 2.0f) / verticalScrollRange).toInt()
                            k = Math.min(verticalBarLength, (verticalBarLength * verticalBarLength) / verticalScrollRange)
                        }
                        if (u) {
                            o = (horizontalBarLength * (horizontalOffset + horizontalBarLength / 2.0f) / horizontalScrollRange).toInt()
                            n = Math.min(horizontalBarLength, (horizontalBarLength * horizontalBarLength) / horizontalScrollRange)
                        }
                        // f(1) is called only while v is 0 or 1, and f(0) only while v is nonzero.
                        if (v == 0 || v == 1) f(1)
                    } else {
                        if (v != 0) f(0)
                    }
                }
                return
            }
            else -> {
                with(target as ArticleAdapter) {
                    val rv = recyclerView
                    var visibleIds: List<Int> = emptyList()
                    if (rv != null) {
                        when (val lm = rv.layoutManager) {
                            is LinearLayoutManager -> {
                                // The positions of the views M0 returns when scanning forward and
                                // backward bound the visible range, so 4 and 7 give 4, 5, 6 and 7.
                                // If either view is missing, no position counts as visible.
                                val firstView = lm.M0(0, lm.childCount, true, false)
                                val firstPos = firstView?.let { lm.getPosition(it) } ?: -1
                                val lastView = lm.M0(lm.childCount - 1, -1, true, false)
                                val lastPos = lastView?.let { lm.getPosition(it) } ?: -1
                                if (firstPos != -1 && lastPos != -1) {
                                    visibleIds = (firstPos..lastPos).toList()
                                }
                            }

                            is StaggeredGridLayoutManager -> {
                                // A staggered grid yields one position per span, scanned from the
                                // end that reverseLayout selects. Spans answering -1 are dropped,
                                // and positions between the ones found are not added.
                                val spanPositions = IntArray(lm.spanCount)
                                for (i in 0 until lm.spanCount) {
                                    val lane = lm.q[i]
                                    val reverse = (lane.g as StaggeredGridLayoutManager).reverseLayout
                                    val laneList = lane.f as ArrayList<*>
                                    spanPositions[i] = if (reverse) lane.f(laneList.size - 1, -1, true, true, false) else lane.f(0, laneList.size, true, true, false)
                                }
                                visibleIds = spanPositions.filter { it != -1 }
                            }
                        }
                    }

                    // Start timing newly visible items and keep the longest visible duration so far
                    visibleIds.forEach { id ->
                        if (pendingEntries.containsKey(id)) {
                            // A tracked position only refreshes its elapsed time. For example, if
                            // it started at 1000 ms and is seen at 3500 ms, it records 2500,
                            // counted up to the last scroll that saw it.
                            val visibleDuration = System.currentTimeMillis() - (pendingEntries[id] ?: 0L)
                            if (visibleDuration > (registeredEntries[id] ?: 0L)) {
                                registeredEntries[id] = visibleDuration
                            }
                        } else {
                            // Only ads, and articles whose type is 0 or articleType, start being
                            // timed. Other items are never tracked or reported.
                            when {
                                items[id] is CustomAd -> {
                                    pendingEntries[id] = System.currentTimeMillis()
                                    registeredEntries[id] = 0L
                                }
                                items[id] is DisplayArticle && (getItemViewType(id) == 0 || getItemViewType(id) == articleType) -> {
                                    pendingEntries[id] = System.currentTimeMillis()
                                    registeredEntries[id] = 0L
                                }
                            }
                        }
                    }

                    // Report items that left the screen after being visible long enough
                    pendingEntries.keys.toList().forEach { id ->
                        if (id !in visibleIds) {
                            // Removing inside the loop works because the loop walks a copy of the
                            // keys made by toList.
                            pendingEntries.remove(id)
                            val duration = registeredEntries[id] ?: 0L
                            // The bounds check covers items that shrank after tracking began. The
                            // duration must exceed itemIdOffset, so with 1000 a duration of 2500
                            // is reported and 800 is not.
                            if (id > -1 && id < items.size && items[id] is CustomAd && duration > itemIdOffset) {
                                customAdDisplayedListener.invoke(items[id] as CustomAd, duration)
                            }
                            if (id > -1 && id < items.size && items[id] is DisplayArticle && duration > itemIdOffset) {
                                articleDisplayListener.invoke(items[id] as DisplayArticle, duration)
                            }
                            // Both maps drop the position whether or not it was reported, so an
                            // item that reappears starts timing again.
                            registeredEntries.remove(id)
                        }
                    }
                }
            }
        }
    }
}
