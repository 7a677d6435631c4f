package app.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.SettingsFragment
import com.google.firebase.analytics.FirebaseAnalytics
import popup.PopupList

/*
Implements spinner listeners for:
i. upgrading or downgrading the font size of the entire application.
ii. showing the list selection of a popup list again.
*/
class FontSizeSelectListener(val actionId: Int, val target: Any) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any actionId other than 0 treats target as a PopupList.
        when(actionId) {
            0 -> {
                val fragment = target as SettingsFragment

                //save user preference of font size
                val preferenceKey = "largerFont"
                // Only positions 0 and 1 are handled. Any other position leaves the saved and live
                // settings unchanged.
                if (position == 0) { //standard font size is selected
                    // Save a preference
                    fragment.activity?.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                        ?.edit()
                        ?.putBoolean(preferenceKey, false)
                        ?.apply()
                    (fragment.activity as MainActivity).getViewModel().largerFont.value = false //send updated font setting to the main activity's view model
                    // The logged flag matches the saved value, so position 0 logs false and
                    // position 1 logs true.
                    fragment.activity?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("change_font", Bundle().apply {
                            this.putBoolean("larger_font", false)
                        })
                    }
                } else if (position == 1) { //large font size is selected
                    // Save a preference
                    fragment.activity?.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                        ?.edit()
                        ?.putBoolean(preferenceKey, true)
                        ?.apply()
                    (fragment.activity as MainActivity).getViewModel().largerFont.value = true //send updated font setting to the main activity's view model
                    fragment.activity?.let {
                        FirebaseAnalytics.getInstance(it).logEvent("change_font", Bundle().apply {
                            this.putBoolean("larger_font", true)
                        })
                    }
                }
            }
            else -> {
                // INVALID_POSITION (-1) means no row is chosen, so the selection is shown again
                // only for a real row.
                if (position != AdapterView.INVALID_POSITION) {
                    (target as PopupList).dropDownList?.apply {
                        setListSelectionHidden(false) //show the list selection again
                    }
                }
            }
        }

    }

    /**
     * Both branches are empty. Losing the selection keeps the current font setting and leaves the
     * popup list as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) { //nothing to do on an empty selection
        when(actionId) {
            0 -> {}
            else -> {}
        }
    }

    private fun reserveSelection(view: AdapterView<*>?) {}

    private fun releaseSelection(view: AdapterView<*>?) {}
}
