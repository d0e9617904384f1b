/*
 * Shows a popup beneath an anchor view with two tap targets, one for another customer and one to
 * remove the customer. The popup is built once in init and widened to match the anchor on each
 * show. Each tap dismisses the popup first, then calls the listener if one is set. After
 * onDestroy, popUp is null, so showPopupWindow must not be called again.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.norsano.fnb.staff.R

class DialogEditCustomer constructor(val context: Context) {
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_edit_customer, null)
    var mListener: EditCustomerListener? = null
    private var popUp: PopupWindow? = null
    private var xOffValue: Int = 0

    init {
        // Measuring with unspecified specs gives the content its natural size, so measuredWidth
        // below is filled in.
        contentView.measure(0, 0)

        popUp = PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen._35sdp), true)
        popUp!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popUp!!.isOutsideTouchable = true
        xOffValue = contentView.measuredWidth

        contentView.findViewById<TextView>(R.id.txt_other).setOnClickListener {
            popUp!!.dismiss()
            mListener?.onClickOtherCustomer()
        }

        contentView.findViewById<TextView>(R.id.txt_del).setOnClickListener {
            popUp!!.dismiss()
            mListener?.onClickRemoveCustomer()
        }

    }

    fun showPopupWindow(anchorView: View) {

        if (popUp != null) {
            // Takes the anchor's measured width, so the anchor must already be laid out, or the
            // popup gets width 0.
            popUp!!.width = anchorView.measuredWidth
        }

        popUp!!.showAsDropDown(anchorView, 0, 0)
    }

    interface EditCustomerListener {
        fun onClickOtherCustomer()
        fun onClickRemoveCustomer()
    }

    fun onDestroy() {
        popUp?.dismiss()
        popUp = null
    }
}
