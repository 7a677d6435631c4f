package app.settings

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnonex.news.ui.MainActivity
import com.calnonex.news.ui.fragments.HomeFragment
import com.google.android.material.datepicker.k_2
import m3.PasswordToggler
import m3.PopupHolder
import m3.PopupPresenter

/*
Implements click listeners for:
i. clearing the selected list item, then scrolling to the top or clearing the tag filter on home navigation
ii. a date picker action
iii. clearing text from an input field
iv. a popup action
v. switching between displaying and hiding password text
*/
class ActionClickListener(val actionId: Int, val target: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        // Any id other than 0 to 3 falls through to the password toggle, and each branch casts
        // target, so a mismatched target throws ClassCastException.
        when (actionId) {
            0 -> { //deselecting a previously selected list item, then scrolling to the top or clearing the tag filter on home navigation
                val fragment = target as HomeFragment

                (fragment.activity as MainActivity).pendingState?.let { adapter ->
                    if (adapter.selectedPosition != -1) {
                        // The old position is kept before the reset so that row can still be
                        // addressed once the selection reads -1.
                        val position = adapter.selectedPosition
                        adapter.selectedPosition = -1
                        // The outer check only rules out -1, so this also skips any other negative
                        // value.
                        if (position > -1) adapter.notifyItemRangeChanged(position, 1)
                    }
                }

                // With a filter set, the tap only clears it. A second tap then finds it null and
                // acts on the list.
                if ((fragment.activity as MainActivity).getViewModel().tagFilter.value == null) {
                    (fragment.binding!!.recyclerView as RecyclerView).scrollToPosition(0)
                } else {
                    (fragment.activity as MainActivity).getViewModel().tagFilter.value = null
                }
            }
            1 -> {
                target as k_2<*>
                target.S()
                throw NullPointerException()
            }
            2 -> {
                target as PopupPresenter
                // With no input, nothing is cleared and refresh is not called.
                target.input?.let { input -> //cleared input
                    input.text?.clear()
                    target.refresh()
                }
            }
            3 -> {
                target as PopupHolder
                target.close()
            }
            else -> { //displayed / hid text on the password field
                target as PasswordToggler

                target.passwordField?.let {
                    // The cursor is read before the swap so it can be put back afterwards, because
                    // changing the transformation method can move it.
                    val cursorPos = it.selectionEnd

                    if (it.transformationMethod is PasswordTransformationMethod)
                        target.passwordField?.transformationMethod = null
                    else target.passwordField?.transformationMethod = PasswordTransformationMethod.getInstance()

                    // selectionEnd is -1 when there is no selection, and passing that to
                    // setSelection would throw.
                    if (cursorPos >= 0)
                        target.passwordField?.setSelection(cursorPos)

                    target.update() //update toggler state
                }
            }
        }
    }
}
