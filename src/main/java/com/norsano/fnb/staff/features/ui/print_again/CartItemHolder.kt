/*
 * Binds a regular cart item row: the item, its discounts, an optional kitchen group, the row's
 * position and the list size. Taps on minus, plus, quantity or the row are reported to the
 * callback.
 */
package com.norsano.fnb.staff.features.ui.print_again

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCartItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class CartItemHolder(
    private val binding: ItemCartItemBinding,
    var callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * p and itemCount are taken from the adapter at bind time, so they go stale if rows are added
     * or removed without a rebind. The click handlers instead read adapterPosition at tap time.
     */
    fun bind(p: Int, item: SPItemModelView, listDiscount: List<SPMDiscount>?, itemCount: Int, kitchenGroupz: SPMKitchenGroup? = null) {

        with(binding) {
            ///auto bind data from viewModels and onclick
            viewModels = item
            kitchenGroup = kitchenGroupz
            onClickListener = clickListener
            disCounts = listDiscount
            listCount = itemCount
            this.position = p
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

            // Quantity taps are the only ones here that pass the tapped view as well as the
            // position.
            R.id.quantity -> {
                callback?.onInputQuantity(it, adapterPosition)
            }
        }
    }

}
