/*
 * Extension helpers for the cart screen's view model and cart model. They mark the cart as
 * changed, count the cart's items, compare carts field by field, gather quick-mode entries and
 * reset the screen's flags.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.updateModelViewWhenSave
import com.norsano.fnb.staff.features.utils.greaterThan

fun SPCartManageViewModel.updateModelViewWhenSave(item: ModelView, stateUpdate: String, count: Int, isNew: Boolean) {
    // The flag is set before delegating, so the change is recorded even if the cart update does
    // nothing.
    this.mIsHasChange = true
    mCart.updateModelViewWhenSave(item, stateUpdate, count, isNew)
}

/**
 * Returns whether the cart counts above zero items: a weight item counts as 1, and checked combo
 * items repeat per combo quantity, e.g. combo quantity 2 with 3 checked items gives 6.
 */
val SPCartManageViewModel.isChange: Boolean
    get() {
        val items: MutableList<SPItemModelView> = mutableListOf()

        // checked combo items count once per combo quantity
        for (combo: SPCartComboModelView in mCart.combos) {
            repeat(combo.mQuantity) {
                items.addAll(combo.mItems.filter { it.mIsCheckCombo })
            }
        }
        items.addAll(mCart.items)
        // The Double sum is truncated by toInt, so fractional raw quantities below 1 in total
        // yield 0.
        val itemCount = items.sumOf { if (it.isWeightType()) 1.0 else it.rawCountQuantity.toDouble() }.toInt()
        return itemCount > 0
    }


/**
 * All list comparisons depend on order, so the same items in a different order count as a
 * difference.
 */
fun SPCartModelView.compareWithLocal(other: SPCartModelView): Boolean {
    if (!isEqual(this.items, other.items)) return false
    if (!isEqual(this.combos, other.combos)) return false
    if (!isEqual(this.discounts, other.discounts)) return false
    if (this.customerId != other.customerId) return false
    if (this.customerCount != other.customerCount) return false
    return true
}

fun <T> isEqual(first: List<T>, second: List<T>): Boolean {
    // The size check comes first because zip stops at the shorter list and would otherwise ignore
    // extra elements.
    return first.size == second.size && first.zip(second).all { (a, b) -> a == b }
}

fun SPCartManageViewModel.getItemInQuickMode(): List<ModelView> {
    val listItem = mutableListOf<ModelView>()
    val itemsQuickMode: List<SPItemModelView> = mCart.items.filter { it.isInQuickMode && it.updateCount.greaterThan(0) }
    val combosQuickMode: List<SPCartComboModelView> = mCart.combos.filter { it.isInQuickMode && it.updateCount.greaterThan(0) }
    listItem.addAll(combosQuickMode)
    listItem.addAll(itemsQuickMode)
    // sortedBy is stable, so entries with equal addedTime keep combos ahead of items.
    return listItem.sortedBy { it.addedTime }
}

fun SPCartManageViewModel.resetData() {
    isInCart = false
    cartItemTable = null
    mIsModeManageTable = null
    this.isEnableShiftManage = false
    this.isHasKeyEnableShift = false
    // Unlike the other flags, money display is switched back on rather than off.
    this.isShowMoney = true
    mIsStateSaveTemp = false
}
