/*
 * Shows a drop-down list of customers under a text field and writes the picked customer's phone
 * into that field. updateView swaps in a new list and anchor and rebuilds the RecyclerView
 * adapter. A click fills the anchor, hands the customer to onPick and closes the popup.
 * showAsDropDown sizes the popup from the anchor, and base chooses between matching the anchor's
 * width and a wider box.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.core.binding.BindingViewHolder
import com.norsano.fnb.core.binding.setBindingAdapter
import com.norsano.fnb.staff.BR
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.widget.SPPopupMenuDrop

class SPPopupPickCustomer(
    list: List<SPMCustomerWithAddress>, context: Context,
    var viewAnchor: TextView,
    var base: Boolean = false,
    var onPick: (cus: SPMCustomerWithAddress) -> Unit
) :
    SPPopupMenuDrop<SPMCustomerWithAddress>(context, list) {

    override fun initView() {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateView(listItem: List<SPMCustomerWithAddress>, textView: TextView) {
        viewAnchor = textView
        mList = listItem
        // The adapter gets a fresh copy of mList, so later changes to the passed list reach it
        // only through another updateView call.
        contentView.findViewById<RecyclerView>(R.id.list).setBindingAdapter(
            list = mList.toMutableList(),
            layoutId = R.layout.include_item_popup_pick_customer,
            onClick = { item: SPMCustomerWithAddress, v: View ->
                viewAnchor.text = item.customer.phone
                if (viewAnchor is EditText) {
                    (viewAnchor as EditText).setSelection(item.customer.phone.length)
                }
                onPick.invoke(item)
                this.dismiss()
            },
            bindData = { collectionHolder: BindingViewHolder, customer: SPMCustomerWithAddress ->
                collectionHolder.binding.setVariable(BR.customer, customer)
            }
        )

    }

    override fun layoutId() = R.layout.layout_popup_pick_customer

    override fun showAsDropDown(anchor: View) {
        setBackgroundDrawable(null)
        if (base) {
            width = anchor.width
            if (anchor is EditText && anchor.isFocused) {
                val array = IntArray(2)
                anchor.getLocationOnScreen(array)
                // For an anchor whose top is at screen y 400 and that is 50 tall, height becomes
                // 400 and the y offset becomes -450. The popup is then lifted from below the
                // anchor to fill the space above it.
                height = array[1]
                super.showAsDropDown(anchor, 0, -anchor.height - height)
            } else {
                super.showAsDropDown(anchor, 0, 0)
            }
        } else {
            // Without base the popup is 1.6 times the anchor width, for example 200 px gives 320.
            width = (anchor.width * 1.6f).toInt()
            super.showAsDropDown(anchor, 0, 0)
        }

    }
}
