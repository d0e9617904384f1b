/*
 * Binds one plain item row of the cart. Taps on the row, the plus and minus buttons and the
 * quantity field go to the callback with the holder's adapter position. Besides the item and the
 * discounts, the binding also gets the row's position, the list size and an optional kitchen
 * group.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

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
) :
        RecyclerView.ViewHolder(binding.root) {


    /**
     * Passing no kitchenGroupz sets the binding's group to null, which clears a group left from an
     * earlier item in this recycled holder.
     */
    fun bind(
        position: Int,
        item: SPItemModelView,
        listDiscount: List<SPMDiscount>?,
        itemCount: Int,
        kitchenGroupz: SPMKitchenGroup? = null
    ) {
        binding.viewModels = item
        binding.kitchenGroup = kitchenGroupz
        binding.onClickListener = clickListener
        binding.disCounts = listDiscount
        binding.listCount = itemCount
        binding.position = position
        binding.executePendingBindings()
    }

    private val clickListener: View.OnClickListener =
        View.OnClickListener { v ->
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
                // Only this branch passes the tapped view to the callback along with the position.
                R.id.quantity -> {
                    callback?.onInputQuantity(v, adapterPosition)
                }

            }
        }

}
