/*
 * Connects the adapter's callbacks to adapter operations and navigation, and reads the adapter's
 * data back for validation. Callbacks that act on one free item first store its positions in
 * currDiscount and currItem. A later EventUpdate uses those positions to write the edited item
 * back into the same slot.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list

import androidx.core.os.bundleOf
import android.view.View
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter.DiscountFreeCartListener
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemFragment
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextHome

fun FreeDiscountFragment.initListener() {
    discountFreeItemAdapter.onDiscountListener = (object : DiscountFreeCartListener {
        override fun onCollapseExpand(view: View, pos: Int) {
            discountFreeItemAdapter.setCollapseExpand(pos)
        }

        // The positions are recorded even when no item exists at them; the fragment opens only if
        // the discount can take more items or the item is already checked.
        override fun onViewItem(view: View, discountPos: Int, position: Int) {
            currDiscount = discountPos
            currItem = position

            val spItemModelView = discountFreeItemAdapter.getItem(discountPos, position) ?: return
            if (discountFreeItemAdapter.isCanPlus(discountPos) || spItemModelView.isCheckInDiscount) {
                // The item travels as JSON under "item_model_view"; ordered items open the detail
                // screen, all others open the add screen.
                val args = bundleOf(
                    "item_model_view" to gson.toJson(spItemModelView)
                )

                if (spItemModelView.mIsOrdered) {
                    this@initListener.postNormal(EventNextHome(DetailFreeItemFragment::class.java, args))
                } else {
                    this@initListener.postNormal(EventNextHome(AddItemInDiscountFragment::class.java, args))
                }
            }
        }

        override fun onCheckedChange(view: View, discountPos: Int, position: Int) {
            currDiscount = discountPos
            currItem = position

            discountFreeItemAdapter.setCheckItemDiscount(discountPos, position)
        }

        override fun minusItem(view: View, discountPos: Int, position: Int) {
            discountFreeItemAdapter.minusItem(discountPos, position)
        }

        override fun plusItem(view: View, discountPos: Int, position: Int) {
            discountFreeItemAdapter.plusItem(discountPos, position)
        }

        override fun onItemClickListener(view: View, discountPos: Int, position: Int) {
            // Unlike onCheckedChange, this returns early and leaves the stored positions untouched
            // when no discount exists at discountPos.
            discountFreeItemAdapter.getDiscount(discountPos) ?: return

            currDiscount = discountPos
            currItem = position
            discountFreeItemAdapter.setCheckItemDiscount(discountPos, position)
        }

        override fun onItemClickListener(view: View, position: Int) {
            discountFreeItemAdapter.setCheckSingle(position)
        }
    })
}

/**
 * Returns every discount held by the adapter, with no filter on isSelected.
 */
fun FreeDiscountFragment.getDiscountSelected(): List<SPMDiscount> = discountFreeItemAdapter.items

/**
 * Checks only the checked items inside selected discounts; with none, all() on an empty list
 * returns true.
 */
fun FreeDiscountFragment.isValidModSetAllItemInDiscount(): Boolean = discountFreeItemAdapter.items
    .filter { it.isSelected }.flatMap {
        it.items.filter { spItem -> spItem.isCheckInDiscount }
    }.all { it.isModSetValid() }
