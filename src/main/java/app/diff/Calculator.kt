/*
 * DiffUtil callback run over two snapshots of mixed feed items. DiffUtil asks areItemsTheSame
 * first and calls areContentsTheSame only for pairs it matched, so a false from the second makes
 * RecyclerView rebind that row rather than move or remove it.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.calnonex.news.model.CustomAd
import com.calnonex.news.model.DisplayArticle

/**
 * Compares ArticleAdapter's old and new item lists. Articles and custom ads are the same item when
 * their ids match; a native ad only as the same object. Contents count as unchanged only for equal
 * items: DisplayArticles are built anew for each list, so a matched article is always bound again
 * (its card type follows the item above it, and its favourite state may have changed).
 */
class Calculator(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Items of different classes never match: an old CustomAd and a new DisplayArticle, both
        // with id 5, fall to the identity check and differ.
        return when {
            old is DisplayArticle && new is DisplayArticle -> old.id == new.id
            old is CustomAd && new is CustomAd -> old.id == new.id
            else -> old === new
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
