/*
 * Binds one combo row of the split cart. bind gives the layout the combo, a new nested adapter for
 * the combo's items, the list size, a position and one shared click listener. The listener sends
 * plus, minus, image, quantity and row-root taps to the callback with the holder's current adapter
 * position. Callbacks must therefore read that position against the adapter's current items. The
 * callback is a var so the adapter can replace it on each bind.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCartComboSplitBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboAdapter
import com.norsano.fnb.staff.features.utils.enableClickListener

class SplitCartComboHolder(
    private val binding: ItemCartComboSplitBinding, var callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: SPCartComboModelView, countItem: Int) {
        // A new child adapter is made on every bind, so nested rows never keep state from a
        // recycled combo.
        val listChildAdapter = ItemInComboAdapter()
        listChildAdapter.items = item.mItems
        binding.apply {
            viewModels = item
            onClickListener = clickListener
            listCount = countItem
            this.position = position
            rcvItem.adapter = listChildAdapter
        }
        binding.rcvItem.enableClickListener()
        binding.executePendingBindings()
    }

    /**
     * Although declared after bind, it is created at construction, so it exists before any bind.
     * It reads callback at tap time, so a replaced callback takes effect without a rebind.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_plus -> {
                callback?.onItemIncreaseProductCart(adapterPosition)
            }
            R.id.img_minus -> {
                callback?.onItemDecreaseProductCart(adapterPosition)
            }
            R.id.img_combo_item -> {
                callback?.onItemCLickListener(adapterPosition)
            }
            R.id.quantity -> {
                callback?.onInputQuantity(it, adapterPosition)
            }
            // A tap on the row root goes to the same check handler that the other row types use.
            R.id.layout_root -> {
                callback?.onItemCheckBokCart(adapterPosition)
            }
        }
    }
}
