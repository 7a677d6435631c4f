/*
 * Runs a one-argument callback whose handling depends on kind, with target cast to a different
 * type in each branch. Kinds 0 and 1 refresh the favorites adapter and the settings version text.
 * Kinds 3 and 4 react to an optional throwable: kind 3 finishes work on an S.G_2 and kind 4
 * cancels a Retrofit call. Kinds 2 and 5 and the default branch return a computed value, while
 * kinds 0, 1, 3 and 4 return Unit.
 */
package app.settings

import com.calnonex.news.R
import com.calnonex.news.model.DisplayArticle
import com.calnonex.news.model.FavoriteArticle
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.FavoriteFragment
import com.calnonex.news.ui.fragments.SettingsFragment
import kotlin.jvm.internal.Lambda
import retrofit2.Call

class CallbackLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Each favorite is wrapped in a DisplayArticle with a null first argument, and the
                // wrapped list replaces the adapter's data. Nothing changes while the activity has
                // no favorites adapter.
                val loves = value as List<FavoriteArticle>?
                with(target as FavoriteFragment) {
                    val main = activity as MainActivity
                    main.favoriteAdapter?.updateData(
                        loves!!.map { DisplayArticle(null, it) }
                    )
                }
            }

            1 -> {
                val obj = value as String?
                with(target as SettingsFragment) {
                    if (obj != null) {
                        binding!!.versionText.setText(
                            requireContext().getString(
                                R.string.version_display,
                                obj,
                                "1.6.0"
                            )
                        )
                    } else {
                        // A null version still fills the template, with an empty string in its
                        // first slot.
                        binding!!.versionText.setText(
                            requireContext().getString(
                                R.string.version_display,
                                "",
                                "1.6.0"
                            )
                        )
                    }
                }
            }

            2 -> {
                val range = value as IntRange
                with(target as String) {
                    // IntRange is inclusive but subSequence's end is exclusive, hence last + 1.
                    // For example, 2..4 on "abcdef" gives "cde".
                    return subSequence(range.first, range.last + 1).toString()
                }
            }

            3 -> {
                val th = value as Throwable?
                with(target as S.G_2) {
                    if (th != null) {
                        B.value = S.i_2(th)
                    }
                    // Release the file so another store may open it
                    synchronized(S.G_2.F) { S.G_2.E.remove(b().absolutePath) }
                }
            }

            4 -> {
                value as Throwable?
                (target as Call<*>).cancel()
            }

            5 -> {
                val entry = value as f0.g
                return h0.i_2(target as h0.f_2, entry)
            }

            else -> {
                // When a collection contains itself, this marker is printed instead of recursing
                // into that collection's toString.
                return if (value === target) "(this Collection)" else value.toString()
            }
        }
        return Unit
    }
}
