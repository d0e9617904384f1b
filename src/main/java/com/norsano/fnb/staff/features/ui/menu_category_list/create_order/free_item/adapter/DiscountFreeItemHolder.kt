/*
 * Binds one discount row: data binding shows the discount, and a nested FreeItemAdapter shows that
 * discount's free items. Taps from the nested list arrive with the free item's index and are
 * forwarded to DiscountFreeItemListener along with this row's adapterPosition. Taps on the row
 * itself or on its expand arrow go through clickListener.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

class DiscountFreeItemHolder(
    val binding: ItemDiscountFreeItemBinding,
    var onDiscountListener: DiscountFreeItemListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMDiscount, maxCount: Int, isDecrease: Boolean) {
        // A new nested adapter is built on every bind. Its first argument is true only for a
        // single-choice discount limited to one item.
        val adapter = FreeItemAdapter(item.isSingleSelected() && maxCount == 1, item, maxCount, isDecrease).apply {
            freeItemListener = (object : FreeItemListener {
                override fun onViewItem(view: View, position: Int) {
                    // adapterPosition is read when the tap happens, so it gives the row's current
                    // place.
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

            })
        }
        binding.viewModel = item
        binding.rcvItem.adapter = adapter
        adapter.items = item.items
        binding.onClickListener = clickListener
        binding.executePendingBindings()
    }

    /**
     * Created during construction, before any bind, so it is ready when bind assigns it.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.item_view -> {
                // This two-argument call comes from OnItemClick, not from the three-argument
                // method declared in DiscountFreeItemListener.
                onDiscountListener?.onItemClickListener(it, adapterPosition)
            }
            R.id.ivNext -> {
                onDiscountListener?.onCollapseExpand(it, adapterPosition)
            }
        }
    }
}
