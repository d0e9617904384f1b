/*
 * Shows customers with addresses in a RecyclerView using two row layouts: the last row uses the
 * bottom layout and every other row uses the normal one. onCreateViewHolder inflates the binding
 * for the type that getItemViewType picks from the position. onBindViewHolder repeats the same
 * test to cast the holder back, then passes it the item, the base adapter's callback and the
 * colorRawz palette.
 */
package com.norsano.fnb.staff.features.ui.list_customer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBinding
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBottomBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter

class CustomerAdapter(private val colorRawz: List<Int>) :
    BaseListAdapter<SPMCustomerWithAddress, RecyclerView.ViewHolder>(CustomerDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The test depends on itemCount, so a row's type changes when the list length changes. A
        // one-item list shows its single item as the bottom row.
        return if (position == itemCount - 1) {
            TYPE_BOTTOM
        } else {
            TYPE_NORMAL
        }
    }

    /**
     * Returns null instead of throwing when position falls outside the current list.
     */
    fun getCustomer(position: Int): SPMCustomerWithAddress? {
        return currentList.getOrNull(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as CustomerViewHolder).bind(getItem(position), callback, colorRawz)
        } else {
            (holder as CustomerBottomViewHolder).bind(getItem(position), callback, colorRawz)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            CustomerViewHolder(
                ItemCustomerSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            CustomerBottomViewHolder(
                ItemCustomerSearchBottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_BOTTOM = 1
    }
}
