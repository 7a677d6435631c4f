// Package-private members of RecyclerView's layout managers that ScrollHandler calls, each done here through public API: LinearLayoutManager's M0 its findOneVisibleChild, StaggeredGridLayoutManager's q its spans (Lane).
package app.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// The first child from index from towards to (exclusive) that is on screen: completely, or
// partly when nothing completely visible is found and acceptPartiallyVisible allows it
fun LinearLayoutManager.M0(from: Int, to: Int, completelyVisible: Boolean, acceptPartiallyVisible: Boolean): View? {
    val helper = OrientationHelper.createOrientationHelper(this, orientation)
    val start = helper.startAfterPadding
    val end = helper.endAfterPadding
    var partlyVisible: View? = null
    var i = from
    while (i != to) {
        val child = getChildAt(i)!!
        val childStart = helper.getDecoratedStart(child)
        val childEnd = helper.getDecoratedEnd(child)
        if (childStart < end && childEnd > start) {
            if (!completelyVisible || (childStart >= start && childEnd <= end)) return child
            if (acceptPartiallyVisible && partlyVisible == null) partlyVisible = child
        }
        i += if (to > from) 1 else -1
    }
    return partlyVisible
}

/**
 * Builds new Lane objects on every read, so two reads never give the same objects, whereas the
 * real manager keeps one array of spans for as long as its span count stays the same.
 */
val StaggeredGridLayoutManager.q get() = Array(spanCount) { Lane(this, it) }

/**
 * One span of a StaggeredGridLayoutManager as ScrollHandler reads it: g the manager, f its views,
 * f(...) the position of its first child on screen. A span's views are not public, so f holds
 * none; f(...) answers the one question the code asks (completely visible, searched from the
 * start of the layout), which the manager answers for every span at once.
 */
class Lane(@JvmField val g: StaggeredGridLayoutManager, private val index: Int) {
    @JvmField val f = ArrayList<View>()

    fun f(from: Int, to: Int, completelyVisible: Boolean, acceptCompletelyVisible: Boolean, acceptEndPointInclusion: Boolean): Int =
        g.findFirstCompletelyVisibleItemPositions(null)[index]
}
