/*
 * Binds one discount row. It puts the discount into the layout binding and builds a nested
 * FreeItemCartAdapter for the discount's items. Callbacks from the nested adapter carry only an
 * item index, so each is passed on to the outer listener with this row's adapterPosition added as
 * the discount index. Header clicks go through clickListener instead.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemCartBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

class DiscountFreeCartHolder(
    val binding: ItemDiscountFreeItemCartBinding,
    var onDiscountListener: DiscountFreeCartListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMDiscount) {

        // A new nested adapter is made on every bind. adapterPosition is read when a click
        // happens, not at bind time, so it reflects where the row is at that moment.
        val adapter =
            FreeItemCartAdapter(item.isSingleSelected(), item).apply {
                freeItemListener = object : FreeItemListener {
                    override fun onViewItem(view: View, position: Int) {
                        onDiscountListener?.onViewItem(view, adapterPosition, position)
                    }

                    override fun onCheckedChange(view: View, position: Int) {
                        onDiscountListener?.onCheckedChange(view, adapterPosition, position)
                    }

                    override fun minusItem(view: View, position: Int) {
                        onDiscountListener?.minusItem(view, adapterPosition, position)
                    }

                    override fun plusItem(view: View, position: Int) {
                        onDiscountListener?.plusItem(view, adapterPosition, position)
                    }

                    override fun onItemClickListener(view: View, position: Int) {
                        onDiscountListener?.onItemClickListener(view, adapterPosition, position)
                    }
                }
            }

        binding.apply {
            viewModel = item
            rcvItem.adapter = adapter
            // The items are given to the nested adapter after it is attached to rcvItem.
            adapter.items = item.items

            // clickListener is a property initialised when the holder is constructed, so it
            // already exists by the time bind runs, even though it is declared below.
            onClickListener = clickListener
            executePendingBindings()
        }
    }

    /**
     * Chooses by view id: item_view sends the two-argument onItemClickListener, and ivNext asks to
     * collapse or expand the row. Clicks from any other id are ignored.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.item_view -> {
                onDiscountListener?.onItemClickListener(v, adapterPosition)
            }
            R.id.ivNext -> {
                onDiscountListener?.onCollapseExpand(v, adapterPosition)
            }
        }
    }
}
