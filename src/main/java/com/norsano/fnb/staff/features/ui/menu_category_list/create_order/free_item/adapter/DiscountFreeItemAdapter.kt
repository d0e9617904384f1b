/*
 * Manages a list of discounts, each with its own free items. Only one discount is selected at a
 * time, and only the selected discount's items can be checked or have their counts changed. The
 * host sends taps from DiscountFreeItemListener to setCheckDiscount, setCheckItemDiscount,
 * plusItem, minusItem and setCollapseExpand. These change the shared SPMDiscount and
 * SPItemModelView objects in place and then notify the view. Limits come from getMaxCountFreeItem,
 * which uses the constructor's currentCount and mItem or the cart in mCartManage, and each bound
 * row receives its limit.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel

import java.math.BigDecimal

class DiscountFreeItemAdapter(
    private val currentCount: Int,
    private val isDecrease: Boolean = false,
    private val mItem: SPItemModelView?,
    private var mCartManage: SPCartManageViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder receives this in onCreateViewHolder, so set it before rows are created;
     * replacing it later does not reach existing holders.
     */
    var onDiscountListener: DiscountFreeItemListener? = null

    /**
     * Assigning a new list redraws everything. Changes made inside the list or its discounts need
     * one of the notify calls below.
     */
    var items: MutableList<SPMDiscount> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Returns null instead of throwing when either index is out of range, unlike the mutators
     * below, which index directly.
     */
    fun getItem(discountPos: Int, position: Int): SPItemModelView? {
        return items.getOrNull(discountPos)?.items?.getOrNull(position)
    }

    fun getDiscount(discountPos: Int): SPMDiscount? {
        return items.getOrNull(discountPos)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The limit is recomputed on every bind, so cart changes appear after any notify.
        val discount = items[position]
        (holder as? DiscountFreeItemHolder)?.bind(discount, getMaxCountFreeItem(discount), isDecrease)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountFreeItemHolder {
        val binding = ItemDiscountFreeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiscountFreeItemHolder(binding, onDiscountListener)
    }

    fun setCollapseExpand(pos: Int) {
        // Out-of-range positions are ignored.
        val item = items.getOrNull(pos) ?: return
        item.isExpand = !item.isExpand
        notifyItemChanged(pos)
    }

    fun updateSpItemModelView(modelView: SPItemModelView, currDiscount: Int, currItem: Int) {
        // Puts the given object in place of the existing one, so later edits to that object show
        // in this list.
        items[currDiscount].items[currItem] = modelView
        notifyItemChanged(currDiscount)
    }

    fun minusItem(discountPos: Int, position: Int) {
        // Counts can only change inside the selected discount.
        if (items[discountPos].isSelected.not()) return
        val item = items[discountPos].items[position]
        // An item whose count is exactly 1 is unchecked before decreaseProduct runs.
        if (item.mCount.compareTo(BigDecimal.ONE) == 0) item.isCheckInDiscount = false
        item.decreaseProduct(false)
        notifyDataSetChanged()
    }

    /**
     * Selects only the discount at position. For a single-choice discount with nothing checked, it
     * checks the first free item so the selection has an item.
     */
    fun setCheckSingle(position: Int) {
        items.forEachIndexed { i, discount ->
            if (position == i) {
                discount.isSelected = true
                if (discount.isSingleSelected()) {
                    if (discount.items.none { it.isCheckInDiscount }) {
                        discount.items.firstOrNull()?.isCheckInDiscount = true
                    }
                }
            } else {
                discount.isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    fun plusItem(discountPos: Int, position: Int) {
        if (items[discountPos].isSelected.not()) return
        // The limit is not checked here; isCanPlus performs that test separately.
        items[discountPos].items[position].increaseProduct(false)
        notifyDataSetChanged()
    }

    fun isCanPlus(discountPos: Int): Boolean {
        val discount = items[discountPos]
        val maxCountFreeItem = getMaxCountFreeItem(discount)
        // Sums the counts of checked items, for example counts 1 and 2 give 3. This local hides
        // the constructor's currentCount.
        val currentCount = discount.items.filter { it.isCheckInDiscount }.sumOf { it.count.toInt() } //số lượng đã check

        // With a limit of 3 and a checked total of 3, nothing more can be added.
        return currentCount < maxCountFreeItem
    }

    fun getMaxCountFreeItem(discount: SPMDiscount): Int {
        return try {
            // Without a main item the limit is 1.
            if (mItem == null) 1
            else {
                if (discount.applyForGiftItem) {
                    val itemVariantId = mItem.mVariant?.itemVariantId
                    val quantityTarget = discount.findQuantityTargetByVariant(itemVariantId)
                    // For example, currentCount 5 and a target of 2 give 2 by integer division,
                    // and with maxDiscountVariant 3 the limit is 6.
                    val multiTargetConditional = currentCount / quantityTarget
                    val maxDiscountVariant = discount.maxDiscountVariant
                    multiTargetConditional * maxDiscountVariant
                } else getItemCountForFreeItem(discount)
            }
        } catch (ex: Exception) {
            // Any failure here falls back to a limit of 1, including a zero target that makes the
            // integer division throw.
            1
        }
    }

    /**
     * Every target variant must be met. Each target's allowance is its quantity in the order
     * divided by the required quantity, times maxDiscountVariant, and the smallest allowance wins.
     */
    fun getItemCountForFreeItem(discount: SPMDiscount): Int {
        if (mItem == null) return 1
        val quantityOfTarget = mutableListOf<Int>()
        discount.targetVariants.forEach { variants ->
            val quantity = if (mItem.mVariant?.itemVariantId != variants.variantId) {
                val productMatchingTarget = mCartManage.mCart.items.firstOrNull {
                    it.mVariant?.itemVariantId == variants.variantId
                }
                // a target variant missing from the cart allows no free items
                if (productMatchingTarget != null) {
                    val multiTargetConditional = productMatchingTarget.quantityToInt / variants.quantity

                    //tổng số sản phẩm chuơng trình được phép áp dụng cho 1 đơn hàng
                    val maxVariant = discount.maxDiscountVariant
                    multiTargetConditional * maxVariant
                } else 0
            } else {
                // The main item is measured by its own quantity, not by a cart entry.
                val multiTargetConditional = mItem.quantityToInt / variants.quantity
                val maxVariant = discount.maxDiscountVariant
                multiTargetConditional * maxVariant
            }
            quantityOfTarget.add(quantity)
        }
        // Example: targets A needing 2 and B needing 3, with 5 of A, 7 of B and maxDiscountVariant
        // 2, give 4 and 4, so the result is 4. With no targets min() throws, which
        // getMaxCountFreeItem turns into 1.
        return quantityOfTarget.min()
    }

    fun setCheckDiscount(discountPos: Int, position: Int) {
        val discount = items[discountPos]

        // Tapping an item of an unselected discount switches the selection to it. All of its items
        // restart at count 1 and only the tapped one is checked; other discounts are unselected
        // but keep their checks.
        if (discount.isSelected.not()) {
            items.forEachIndexed { i, discount ->
                if (discountPos == i) {
                    discount.isSelected = true
                    discount.items.forEachIndexed { itemIndex, freeItem ->
                        freeItem.setCount(1)
                        freeItem.isCheckInDiscount = itemIndex == position
                    }
                } else {
                    discount.isSelected = false
                }
            }
            notifyDataSetChanged()
            return
        }

        val item = discount.items[position]

        // A single-choice discount with a limit of 1 acts like radio buttons: the tapped item
        // becomes the only checked one, and tapping it again does nothing.
        if (discount.isSingleSelected() && (getMaxCountFreeItem(discount) == 1)) {
            if (item.isCheckInDiscount) return

            item.isCheckInDiscount = true
            discount.items.forEachIndexed { i, v ->
                v.isCheckInDiscount = position == i
            }
            notifyItemChanged(discountPos)
        } else {
            // Otherwise a tap toggles the item. Checking starts it at count 1 and is allowed only
            // while the checked total is under the limit.
            if (item.isCheckInDiscount) {
                item.isCheckInDiscount = false
                notifyItemChanged(discountPos)
            } else {
                // can plus hay out mount tặng?
                if (isCanPlus(discountPos)) {
                    item.isCheckInDiscount = true
                    item.setCount(1)
                    notifyItemChanged(discountPos)
                }
            }
        }
    }

    /**
     * Like setCheckDiscount, but switching also clears and resets every other discount. The
     * single-choice test here uses the computed limit, as setCheckDiscount does.
     */
    fun setCheckItemDiscount(discountPos: Int, position: Int) {
        val discount = items[discountPos]

        if (discount.isSelected.not()) {
            items.forEachIndexed { i, discount ->
                if (discountPos == i) {
                    discount.isSelected = true
                    discount.items.forEachIndexed { itemIndex, freeItem ->
                        freeItem.setCount(1)
                        freeItem.isCheckInDiscount = itemIndex == position
                    }
                } else {
                    discount.isSelected = false
                    // Other discounts end up with nothing checked and every count at 1.
                    discount.items.forEach { v ->
                        v.isCheckInDiscount = false
                        v.setCount(1)
                    }
                }
            }
            notifyDataSetChanged()
            return
        }

        val item = discount.items[position]

        if (discount.isSingleSelected() && (getMaxCountFreeItem(discount) == 1)) {
            if (item.isCheckInDiscount) return

            item.isCheckInDiscount = true
            discount.items.forEachIndexed { i, v ->
                v.isCheckInDiscount = position == i
            }
            notifyItemChanged(discountPos)
        } else {
            if (item.isCheckInDiscount) {
                item.isCheckInDiscount = false
                notifyItemChanged(discountPos)
            } else {
                // can plus hay out mount tặng?
                if (isCanPlus(discountPos)) {
                    item.isCheckInDiscount = true
                    item.setCount(1)
                    notifyItemChanged(discountPos)
                }
            }
        }
    }

    fun getDiscountSelected(): MutableList<SPItemModelView> {
        // Returns the item list of the first selected discount itself, so changes to it change the
        // adapter's data. With none selected it returns a new empty list.
        return items.firstOrNull { it.isSelected }?.items ?: mutableListOf()
    }

    fun uncheckAll() {
        // Only selected rows are redrawn, and counts are left as they are.
        items.forEachIndexed { i, discount ->
            if (discount.isSelected) {
                discount.items.forEach { it.isCheckInDiscount = false }
                discount.isSelected = false
                notifyItemChanged(i)
            }
        }
    }
}
