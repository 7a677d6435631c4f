/*
 * Handles clicks on the settings screen, choosing behaviour by actionId: 0 asks the user to
 * confirm clearing the cache through an AlertBuilder dialog whose ok button runs
 * ConfirmDialogListener, and any other id opens the web page in an external viewer and logs a
 * Firebase Analytics event.
 */
package app.settings

import alerts.AlertBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.calnonex.news.R
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.SettingsFragment
import com.google.firebase.analytics.FirebaseAnalytics
import compat.DialogParams

//Implements click listeners for "0" clearing cache; and any other id visiting the web page
class SettingsClickListener(val fragment: SettingsFragment, val actionId: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                //the dialog asks the user to confirm clearing of caches
                val dialog = AlertBuilder(fragment.J())
                // The cast assumes the builder's params are DialogParams; any other type throws
                // ClassCastException before a dialog is shown.
                val params = dialog.params as DialogParams
                params.title = fragment.getString(R.string.clear_cache_confirm)
                params.positiveText = fragment.getString(android.R.string.ok)
                params.positiveListener = ConfirmDialogListener(fragment)
                params.negativeText = fragment.getString(android.R.string.cancel)
                params.negativeListener = DismissClickListener()
                dialog.create().show()
            }
            else -> {
                // The view model's isDebug flag picks which of the two page addresses is opened.
                val domain = if ((fragment.activity as MainActivity).getViewModel().isDebug) {
                    "https://news-site.example/"
                } else {
                    "https://news-site.example/index-hant.html"
                }

                // open the web page when the item is clicked
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(domain))
                // Starting only when some activity resolves the intent avoids
                // ActivityNotFoundException on devices with no browser.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(intent) //open the web page
                }

                var firebaseAnalytics: FirebaseAnalytics
                // The visit event is logged even when no activity could open the page.
                fragment.activity?.let {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(it)
                    firebaseAnalytics.logEvent("visit_website", Bundle())
                }
            }
        }
    }
}
