/*
 * Binds a free (discount-variant) cart row by handing the item, discount list, kitchen group and
 * menu view model to the layout binding. Taps on minus, plus and the row itself go to the callback
 * with the holder's current position.
 */
package com.norsano.fnb.staff.features.ui.print_again

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCartFreeItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

class CartItemFreeHolder(
    private val binding: ItemCartFreeItemBinding,
    var callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * kitchenGroupz defaults to null, so a caller that omits it binds the row with no kitchen
     * group. executePendingBindings applies all variables at once, so a recycled row shows the new
     * item before it is drawn.
     */
    fun bind(item: SPItemModelView, listDiscount: List<SPMDiscount>?, viewModel: MenuAndOderListViewModel, kitchenGroupz: SPMKitchenGroup? = null) {
        with(binding) {
            ///auto bind data from viewModels and onclick
            viewModels = item
            kitchenGroup = kitchenGroupz
            onClickListener = clickListener
            menuViewModel = viewModel
            disCounts = listDiscount
            executePendingBindings()
        }
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_minus -> {
                callback?.onItemDecreaseProductCart(adapterPosition)
            }
            R.id.img_plus -> {
                callback?.onItemIncreaseProductCart(adapterPosition)
            }
            R.id.layout_root -> {
                callback?.onItemCLickListener(adapterPosition)
            }
        }
    }

}
