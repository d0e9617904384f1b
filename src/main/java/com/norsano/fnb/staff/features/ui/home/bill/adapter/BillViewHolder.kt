/*
 * Binds a bill row for a cart. bind does the full styling: merge highlight, table or order-number
 * label, dine-in text size, sync-error background, price icon and colour, and the "more" popup
 * button. bindTextTime is a lighter rebind. It refreshes the binding, label and more button and
 * re-lays out the time and item views, but leaves the highlight, background, error icon, text size
 * and price styling as the last bind left them. In both methods, isInListOrder chooses between the
 * cart's table label and a number based on the row's position.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemNewBillBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.bindingadapter.setTextOrderNumberBill
import com.norsano.fnb.staff.features.ui.widget.PopupNormalListener
import com.norsano.fnb.staff.features.utils.AppPreferences

/**
 * Custom ItemViewHolder
 * */
class BillViewHolder(
    val binding: ItemNewBillBinding,
    private val popupNormalListener: PopupNormalListener?,
    val callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once from the layout, before any bind changes it, so that rows that are not dine-in can
     * restore the original size after a recycled holder showed a dine-in table.
     */
    private val defaultTableTextSize: Float = binding.tvTable.textSize

    fun bind(
        item: SPMCart,
        layoutManager: LinearLayoutManager?,
        itemCount: Int,
        isInListOrder: Boolean
    ) {
        binding.viewModel = item
        binding.setOnClickListener { callback?.onItemCLickListener(adapterPosition) }

        binding.viewSelect.visibility =
            if (item.isSelectByMerge) View.VISIBLE else View.GONE
        // Flushes the binding now, before the manual view changes below.
        binding.executePendingBindings()

        if (!isInListOrder) {
            binding.tvTable.setTextOrderNumberBill(item)
            if (item.dineType == "dine_in") {
                // Dine-in table names longer than 6 characters use 12ssp, and shorter ones use
                // 15ssp. Other dine types use the label's size from the layout.
                if (item.table.tableName.count() > 6){
                    binding.tvTable.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.tvTable.context.resources.getDimension(R.dimen._12ssp))
                }
                else{
                    binding.tvTable.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.tvTable.context.resources.getDimension(R.dimen._15ssp))
                }
            } else {
                binding.tvTable.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTableTextSize)
            }
        } else {
            // Numbers start at 1 and are zero-padded below 10: position 0 shows "01", and position
            // 11 shows "12".
            val number: Int = (adapterPosition + 1)
            binding.tvTable.text = when {
                number < 10 -> binding.tvTable.context.getString(R.string.order_number_, "0$number")
                else -> binding.tvTable.context.getString(R.string.order_number_, "$number")
            }
        }

        /** cart đang lỗi sync và chưa sync xong */
        binding.ivCartError.visibility = if (item.isNotSynced == true) View.VISIBLE else View.GONE
        // The more button appears only when the itemServedStatus preference is on and the bill
        // passes isBillApprove.
        binding.ivMore.visibility =
            if (AppPreferences.itemServedStatus) {
                if (item.isBillApprove()) View.VISIBLE else View.GONE
            } else View.GONE
        binding.ivMore.setOnClickListener {
            // The position is read when the button is clicked, not when the row is bound.
            val pos = adapterPosition
            val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
            // The popup opens above the button only for the last visible row, with more than one
            // row visible and more than 5 items. For example, first visible 3, last visible 8,
            // clicked position 8 and itemCount 10 gives above. itemCount is the value from bind
            // time. With no layout manager, both positions are 0, so above is false.
            val above = firstVisible < lastVisibleItemPosition && itemCount > 5 && pos == lastVisibleItemPosition
            showPopupNormal(it, popupNormalListener, pos, above)
        }

        try {
            // Background and price style are set on every bind because holders are recycled. Any
            // exception in this block is swallowed, leaving the row with whatever styling it had
            // reached.
            if (item.isNotSynced == true) binding.lnItem.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_cart_error_new)
            else binding.lnItem.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.item_bill_bg_new)

            // Carts that pass isChangeColorMoney get the temporary-status icon and orange text;
            // others get the money icon and dark text.
            if (item.isChangeColorMoney()) {
                binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        binding.txtPrice.resources, R.drawable.ic_cart_status_temp, null
                    ), null, null, null
                )
                binding.txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_orange))
            } else {
                binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        binding.txtPrice.resources, R.drawable.ic_money_new, null
                    ), null, null, null
                )
                binding.txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_main_dark))
            }
        } catch (exception: Exception) {
        }
    }

    fun bindTextTime(
        item: SPMCart,
        layoutManager: LinearLayoutManager?,
        itemCount: Int,
        isInListOrder: Boolean
    ) {
        binding.viewModel = item
        binding.setOnClickListener { callback?.onItemCLickListener(adapterPosition) }

        binding.ivMore.visibility =
            if (AppPreferences.itemServedStatus) {
                if (item.isBillApprove()) View.VISIBLE else View.GONE
            } else View.GONE
        binding.ivMore.setOnClickListener {
            val pos = adapterPosition
            val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
            val above = firstVisible < lastVisibleItemPosition && itemCount > 5 && pos == lastVisibleItemPosition
            showPopupNormal(it, popupNormalListener, pos, above)
        }

        // Asks for a new layout so that changed time text is measured again.
        binding.txtTime.requestLayout()
        binding.lnItem.requestLayout()
        if (!isInListOrder) {
            binding.tvTable.setTextOrderNumberBill(item)
        } else {
            val number: Int = (adapterPosition + 1)
            binding.tvTable.text = when {
                number < 10 -> binding.tvTable.context.getString(R.string.order_number_, "0$number")
                else -> binding.tvTable.context.getString(R.string.order_number_, "$number")
            }
        }
    }
}
