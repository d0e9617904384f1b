/*
 * Holds the groups of a flexible combo, each drawn by AddComboFlexHeader with its own nested list
 * of variants. Taps in the nested lists come back through ComboGroupListener as a group and item
 * position. The owner then calls this adapter with those positions to read a variant's
 * SPItemModelView, change its check state or quantity, or replace it. Variant models are changed
 * in place and then redrawn with notifyDataSetChanged. Group or item indexes out of range are
 * ignored rather than throwing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemGroupComboBinding
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariantsGroup
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class AddComboFlexAdapter : RecyclerView.Adapter<AddComboFlexHeader>() {

    var onItemClick: ComboGroupListener? = null
    var items: MutableList<SPMComboVariantsGroup> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddComboFlexHeader {
        val binding = ItemGroupComboBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddComboFlexHeader(binding)
    }

    override fun onBindViewHolder(holder: AddComboFlexHeader, position: Int) {
        holder.bind(items[position], onItemClick)
    }

    /**
     * Returns null when the group, its variant list, the variant or its model is missing.
     */
    fun getItem(groupPosition: Int, itemPosition: Int): SPItemModelView? = items.getOrNull(groupPosition)?.variants?.getOrNull(itemPosition)?.itemModelView

    fun updateSpItemModelView(modelView: SPItemModelView, group: Int, itemPos: Int) {
        val groupModel = items.getOrNull(group) ?: return
        // In a single-select group the chosen variant gets the new model and becomes the only
        // checked one. For example, itemPos 1 of 3 leaves index 1 checked and indexes 0 and 2
        // unchecked. In any other group only the target is replaced and checked, and the others
        // keep their state.
        if (groupModel.isSelectSingle()) {
            groupModel.variants?.forEachIndexed { index, spmComboVariants ->
                if (index == itemPos) {
                    spmComboVariants.itemModelView = modelView
                }
                spmComboVariants.itemModelView?.mIsCheckCombo = itemPos == index
            }
        } else {
            groupModel.variants?.getOrNull(itemPos)?.itemModelView = modelView
            groupModel.variants?.getOrNull(itemPos)?.itemModelView?.mIsCheckCombo = true
        }
        this.notifyDataSetChanged()
    }

    /**
     * Unchecking a variant also resets its count with setCountProduct(1, false). An unchecked
     * variant is checked only when the group's isCanPlus() is true; otherwise it stays unchecked.
     */
    fun setItemCheckMulti(groupPosition: Int, itemPosition: Int) {
        val groupModel = items.getOrNull(groupPosition) ?: return
        groupModel.variants?.getOrNull(itemPosition)?.itemModelView?.apply {
            if (mIsCheckCombo) {
                mIsCheckCombo = false
                setCountProduct(1, false)
            } else if (groupModel.isCanPlus()) {
                mIsCheckCombo = true
            }
            // The redraw sits inside apply, so nothing is redrawn when the variant's model is
            // missing.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns true for an already checked variant. An unchecked one returns isCanPlus(), and a
     * missing group or model returns false.
     */
    fun isGoToDetailItem(groupPosition: Int, itemPosition: Int): Boolean {
        val groupModel = items.getOrNull(groupPosition) ?: return false
        groupModel.variants?.getOrNull(itemPosition)?.itemModelView?.let {
            return if (it.mIsCheckCombo) true else groupModel.isCanPlus()
        }
        return false
    }

    /**
     * Returns 99999 for a missing group. Otherwise it returns getMaxQuantityz() as is when
     * isFreeQuantity() holds, or minus getCurrentQuantity(itemPosition) when it does not; for
     * example, 5 minus 3 gives 2.
     */
    fun getMaxQuantity(groupPosition: Int, itemPosition: Int): Int {
        val groupModel = items.getOrNull(groupPosition) ?: return 99999
        val currentQuantity = groupModel.getCurrentQuantity(itemPosition)
        return if (groupModel.isFreeQuantity()) groupModel.getMaxQuantityz() else groupModel.getMaxQuantityz() - currentQuantity
    }

    /**
     * updateCount goes straight to setCountProduct with no check against getMaxQuantity, so any
     * limit must be applied by the caller.
     */
    fun updateQuantity(groupPosition: Int, itemPosition: Int, updateCount: Int) {
        val groupModel = items.getOrNull(groupPosition) ?: return
        groupModel.variants?.getOrNull(itemPosition)?.itemModelView?.setCountProduct(updateCount, false)
        notifyDataSetChanged()
    }

    fun plusItem(groupPosition: Int, itemPosition: Int) {
        val groupModel = items.getOrNull(groupPosition) ?: return
        groupModel.variants?.getOrNull(itemPosition)?.itemModelView?.increaseProduct(false)
        notifyDataSetChanged()
    }

    fun minusItem(groupPosition: Int, itemPosition: Int) {
        val groupModel = items.getOrNull(groupPosition) ?: return
        groupModel.variants?.getOrNull(itemPosition)?.itemModelView?.decreaseProductInCombo()
        notifyDataSetChanged()
    }
}
