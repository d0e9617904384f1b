/*
 * Binds one free-item cart row. The item, an optional kitchen group, the discount list and the
 * menu view model all go into the data binding. Taps on the row or on its plus and minus buttons
 * become callback calls keyed by the adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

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
) :
    RecyclerView.ViewHolder(binding.root) {


    /**
     * kitchenGroupz defaults to null, so a caller without a group clears any group left by an
     * earlier bind of this recycled holder.
     */
    fun bind(
        item: SPItemModelView,
        listDiscount: List<SPMDiscount>?,
        viewModel: MenuAndOderListViewModel,
        kitchenGroupz: SPMKitchenGroup? = null
    ) {
        binding.viewModels = item
        binding.kitchenGroup = kitchenGroupz
        binding.onClickListener = clickListener
        binding.menuViewModel = viewModel
        binding.disCounts = listDiscount
        binding.executePendingBindings()
    }

    /**
     * The listener is built once when the holder is created and reused on every bind. Each branch
     * does nothing while callback is null.
     */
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
            }
        }
}
