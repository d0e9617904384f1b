/*
 * Binds one single-pick free-item row and routes taps on its plus, minus, next and root views to
 * the listener, along with the holder's current adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFreeItemSingleBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class FreeItemHolder(
    val binding: ItemFreeItemSingleBinding,
    var callback: FreeItemListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One listener is shared by all the clickable views and chooses the callback by view id; when
     * callback is null, a tap does nothing.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_plus -> callback?.plusItem(it, adapterPosition)
            R.id.img_minus -> callback?.minusItem(it, adapterPosition)
            R.id.layout_root -> callback?.onItemClickListener(it, adapterPosition)
            R.id.ivNext -> callback?.onViewItem(it, adapterPosition)
        }
    }

    fun bind(
        item: SPItemModelView,
        discount: SPMDiscount,
        currentCount: Int,
        max: Int,
        isDecrease: Boolean
    ) {
        binding.viewModels = item
        binding.discountz = discount
        binding.count = currentCount
        binding.isDescrease = isDecrease
        binding.maxQuantity = max
        binding.onClickListener = clickListener
        // Applies the values now rather than on the next frame, so the adapter's later changes to
        // the plus and minus buttons act on views that are already updated.
        binding.executePendingBindings()
    }
}
