/*
 * Builds a small confirm popup for a list row in its init block and shows it next to an anchor
 * view on request. Each of its two actions dismisses the popup and reports the row's
 * adapterPosition to PopupCancelListener. The cancel action shows only when isCancel is true, and
 * the go-to-kitchen action only when AppPreferences.itemServedStatus is set. With both off the
 * popup has no visible actions. isLast moves the popup above the anchor for the last row.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.PopUpConfirmCancelBinding
import com.norsano.fnb.staff.features.utils.AppPreferences

class PopupCancelGrab(context: Context, popupCancelListener: PopupCancelListener?, adapterPosition: Int, isLast: Boolean, val isCancel: Boolean) {
    private var popupWindow: PopupWindow? = null
    /**
     * Set from the constructor parameter at the end of init and read by showPopupWindow.
     */
    private val isLast: Boolean
    private var binding: PopUpConfirmCancelBinding? = null

    fun showPopupWindow(view: View) {
        if (popupWindow == null) {
            return
        }
        // Resets the size to WRAP_CONTENT, overriding the MATCH_PARENT given at construction, so
        // the popup fits its content.
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The y offset of minus two anchor heights puts the popup's top one row above the anchor's
        // top. For example, a 48 px row gives -96.
        if (isLast) {
            popupWindow!!.showAsDropDown(view, 0, view.height * -2)
        } else {
            popupWindow!!.showAsDropDown(view)
        }
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.isFocusable = true
        popupWindow!!.update()
    }

    init {
        val inflater = LayoutInflater.from(context)

        // The temporary FrameLayout only supplies a parent so layout params resolve; attachToRoot
        // is false.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.pop_up_confirm_cancel, FrameLayout(context), false

        )
        popupWindow = PopupWindow(
            binding?.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, true
        )
        binding?.run {
            tvSwitchPartner.setOnClickListener {
                popupWindow?.dismiss()
                popupCancelListener?.onCancelGrab(adapterPosition)
            }
            tvKitchen.setOnClickListener {
                popupWindow?.dismiss()
                popupCancelListener?.onGoToKitchen(adapterPosition)
            }
            tvSwitchPartner.visibility = if (isCancel) View.VISIBLE else View.GONE
            tvKitchen.visibility = if (AppPreferences.itemServedStatus) View.VISIBLE else View.GONE
        }
        // Applies the pending binding work to the views at once.
        binding?.executePendingBindings()
        this.isLast = isLast
    }
}
