/*
 * Binds one combo row of the reprint cart: the row's view model, a nested list of only the combo's
 * checked items, and one shared click listener. Taps on minus, plus, quantity, the row or the
 * nested list become calls on the callback. The holder keeps no cart state and reports every
 * action with its position as read at tap time.
 */
package com.norsano.fnb.staff.features.ui.print_again

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCartComboBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboAdapter
import com.norsano.fnb.staff.features.utils.enableClickListener

class CartComboHolder(
    private val binding: ItemCartComboBinding,
    var callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(p : Int, item: SPCartComboModelView, itemCount: Int) {
        // A fresh nested adapter is built on each bind, so a recycled holder never shows the
        // previous combo's items. If no item is checked, the nested list is empty.
        val adapter = ItemInComboAdapter()
        adapter.items = item.mItems.filter { it.mIsCheckCombo }

        with(binding) {
            viewModels = item
            onClickListener = clickListener
            listCount = itemCount
            this.position = p
            rcvItem.adapter = adapter
            rcvItem.enableClickListener()
            executePendingBindings()
        }
    }
    private val clickListener = View.OnClickListener {
        when(it.id){
            R.id.img_minus ->{
                callback?.onItemDecreaseProductCart(adapterPosition)
            }
            R.id.img_plus ->{
                callback?.onItemIncreaseProductCart(adapterPosition)
            }
            R.id.layout_root ->{
                callback?.onItemCLickListener(adapterPosition)
            }

            R.id.quantity -> {
                callback?.onInputQuantity(it, adapterPosition)
            }
            // Taps on the nested item list (rcv_item) and layout_root both count as a row click.
            R.id.rcv_item ->{
                callback?.onItemCLickListener(adapterPosition)
            }
        }
    }


}
