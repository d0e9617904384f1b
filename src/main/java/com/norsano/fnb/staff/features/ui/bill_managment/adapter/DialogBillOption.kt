/*
 * Shows a popup menu of bill actions (cancel, print receipt, refund) below an anchor view and
 * reports the tapped action to an OnBillOptionListener. The constructor inflates the layout,
 * builds the PopupWindow, wires the clicks and hides each row the current role lacks permission
 * for. showPopupWindow then sizes and places it, and onDestroy dismisses and drops it.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogDetailBillOptionBinding
import com.norsano.fnb.staff.features.SPRoleManage.Companion.PERMISSION_CANCEL_ORDER
import com.norsano.fnb.staff.features.SPRoleManage.Companion.PERMISSION_PRINT_BILL_ORDERS
import com.norsano.fnb.staff.features.SPRoleManage.Companion.PERMISSION_REFUND_ORDERS
import com.norsano.fnb.staff.features.SPRoleManage.Companion.hasPermission
import com.norsano.fnb.staff.features.utils.UIHelper

class DialogBillOption(val context: Context, private val onItemClick: OnBillOptionListener) {

    interface OnBillOptionListener {
        fun onRefund()
        fun onPrintReceipt()
        fun onCancelBill()
    }

    /**
     * Nullable so onDestroy can release it; the safe calls elsewhere then make later show or click
     * calls do nothing.
     */
    private var mMoreCartPopup: PopupWindow? = null
    private lateinit var binding: DialogDetailBillOptionBinding
    private var xOffValue = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_detail_bill_option,
            FrameLayout(context),
            false
        )
        // Measuring with unspecified specs (0, 0) gives the content's natural size before it is
        // shown, which xOffValue needs.
        binding.getRoot().measure(0, 0);
        // The final true makes the popup focusable, so it takes input while open.
        mMoreCartPopup = PopupWindow(binding.getRoot(), WRAP_CONTENT, WRAP_CONTENT, true);
        // A background drawable is set together with outside touch, so taps outside the popup
        // dismiss it.
        mMoreCartPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        mMoreCartPopup?.setOutsideTouchable(true);
        // Natural content width in pixels, used to shift the popup left in showPopupWindow.
        xOffValue = binding.getRoot().getMeasuredWidth()
        with(binding) {
            // Each row dismisses the popup first and only then calls the listener, so the callback
            // can open other UI without the menu still showing.
            layoutCancelBill.setOnClickListener {
                mMoreCartPopup?.dismiss()
                onItemClick.onCancelBill()
            }
            layoutPrintReceipt.setOnClickListener {
                mMoreCartPopup?.dismiss()
                onItemClick.onPrintReceipt()
            }
            layoutRefund.setOnClickListener {
                mMoreCartPopup?.dismiss()
                onItemClick.onRefund()
            }
            // GONE removes the row and its space, so the menu only lists the actions the current
            // permissions allow.
            layoutCancelBill.visibility =
                if (hasPermission(PERMISSION_CANCEL_ORDER)) View.VISIBLE else View.GONE
            layoutRefund.visibility =
                if (hasPermission(PERMISSION_REFUND_ORDERS)) View.VISIBLE else View.GONE
            layoutPrintReceipt.visibility =
                if (hasPermission(PERMISSION_PRINT_BILL_ORDERS)) View.VISIBLE else View.GONE
        }
    }


    fun showPopupWindow(anchorView: View) {
        // The width is set again on every show, as half the current screen width.
        mMoreCartPopup?.width = UIHelper.getScreenWidth(context) / 2
        // The x offset is the negative measured width plus the anchor's height. Example: with
        // width 300 px and anchor height 48 px the offset is -252 px, so the popup opens 252 px
        // left of the anchor's left edge.
        mMoreCartPopup?.showAsDropDown(anchorView, -xOffValue + anchorView.height, 0)
    }

    /**
     * Dismisses and clears the popup; after this, showPopupWindow does nothing.
     */
    fun onDestroy() {
        if (mMoreCartPopup != null) {
            mMoreCartPopup!!.dismiss()
            mMoreCartPopup = null
        }

    }

}
