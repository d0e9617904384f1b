/*
 * Binds one combo row of the cart and turns taps on it into ListAdapterCallback calls keyed by the
 * holder's current adapter position. On each bind, the combo, its position and the list size go
 * into the data binding. A nested list is filled with only the combo's checked items. The click
 * listener is created with the holder and handed to the layout on every bind, and it does nothing
 * while callback is null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCartComboBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboAdapter
import com.norsano.fnb.staff.features.utils.enableClickListener

class CartComboHolder(
    private val binding: ItemCartComboBinding,
    var callback: ListAdapterCallback? = null
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A new ItemInComboAdapter is built on every bind, so the nested rows always match the combo
     * just bound. Items with mIsCheckCombo false are left out, so a combo of three items with one
     * checked shows one nested row.
     */
    fun bind(position: Int, item: SPCartComboModelView, itemCount: Int) {
        val itemInComboAdapter = ItemInComboAdapter()
        val listItem = item.mItems.filter { it.mIsCheckCombo }
        itemInComboAdapter.items = listItem
        binding.viewModels = item
        binding.onClickListener = clickListener
        binding.listCount = itemCount
        binding.position = position
        binding.rcvItem.adapter = itemInComboAdapter
        binding.rcvItem.enableClickListener()
        binding.executePendingBindings()
    }

    private val clickListener: View.OnClickListener =
        View.OnClickListener {v ->
            when (v.id) {
                R.id.layout_root -> {
                    callback?.onItemCLickListener(adapterPosition)
                }
                R.id.img_plus -> {
                    callback?.onItemIncreaseProductCart(adapterPosition)
                }
                R.id.img_minus -> {
                    callback?.onItemDecreaseProductCart(adapterPosition)
                }
                R.id.quantity -> {
                    callback?.onInputQuantity(v, adapterPosition)
                }
                // A tap on the nested list reports the same row click as a tap on the root layout.
                R.id.rcv_item -> {
                    callback?.onItemCLickListener(adapterPosition)
                }
            }
        }
}
