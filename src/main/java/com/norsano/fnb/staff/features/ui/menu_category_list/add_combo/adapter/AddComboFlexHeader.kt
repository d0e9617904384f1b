/*
 * Binds one combo group row: it sets the group on the layout binding and builds a new
 * ItemInComboFlexAdapter for its variants. The nested adapter runs in multi-select mode (1) unless
 * the group is single-select (0). Each nested callback carries only the variant's position, so the
 * holder adds its own adapterPosition as the group index before forwarding to the
 * ComboGroupListener.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemGroupComboBinding
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup

class AddComboFlexHeader(val binding: ItemGroupComboBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(group: SPMComboVariantsGroup, onItemClick: ComboGroupListener? = null) {
        // 1 = multi-select group, 0 = single-select group
        val subItem = ItemInComboFlexAdapter(if (!group.isSelectSingle()) 1 else 0, group).apply {
            // adapterPosition is read when a callback fires, not at bind time, so groups that move
            // after binding still report the right index.
            this.onItemClick = object : ItemInComboListener {
                override fun onItemSingle(view: View, position: Int) {
                    onItemClick?.onItemSingleClick(adapterPosition, position)
                }

                override fun onCheckedChange(view: View, position: Int) {
                    onItemClick?.onItemCheckMultiClick(adapterPosition, position)
                }

                override fun viewDetailClick(view: View, position: Int) {
                    onItemClick?.onViewDetailClick(adapterPosition, position)
                }

                override fun onItemClickListener(view: View, position: Int) {
                    onItemClick?.onItemClick(adapterPosition, position)
                }

                override fun updateQuantity(view: View, position: Int) {
                    onItemClick?.onUpdateQuantity(adapterPosition, position)
                }

                override fun minusItem(view: View, position: Int) {
                    onItemClick?.minusItem(adapterPosition, position)
                }

                override fun plusItem(view: View, position: Int) {
                    onItemClick?.plusItem(adapterPosition, position)
                }
            }
        }
        binding.viewModel = group
        binding.rcvItems.adapter = subItem

        // The !! operators throw if variants is null or any variant has no itemModelView. The
        // catch then shows an empty nested list instead.
        try {
            subItem.items = group.variants?.map {
                it.itemModelView!!
            }?.toMutableList()!!
        } catch (e: Exception) {
            e.printStackTrace()
            subItem.items = mutableListOf()
        }
        // Pending bindings are applied now rather than on the next frame, so the row is laid out
        // with this group's data.
        binding.executePendingBindings()
    }
}
