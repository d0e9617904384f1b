/*
 * Extension functions on SPCartModelView that change its items, combos and mListDiscount lists as
 * a cart is edited, split, merged, saved and timed. An item line is tied to a free-item discount
 * when its mFreeDiscount.discountId equals that discount's referenceId. Lookup helpers use that id
 * to find free lines, and after most count changes updateCountFreeItem clears the free lines once
 * no live target lines are left. Lines already ordered are zeroed or reset in place, while
 * unordered lines are taken out of the lists. Quick-mode flags drive checkToMergeItem and
 * addProductFromQuickMode, and the by-hour functions set, cache and restore start and end times on
 * lines.
 */
package com.norsano.fnb.staff.features.model.order

import android.util.Log
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.cart.SPMCartFreeDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersionLog
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.model.order.ext.isTargetVariant
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.SPCalculatorUtil
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Applies one edit, named by stateUpdate ("REMOVE", "UPDATE", "UPDATE_COUNT", "INCREASE" or
 * "DECREASE"), to item; any other string changes nothing. count is read only by UPDATE_COUNT and
 * itemFreesToAdd only by UPDATE. config and staffInfo are used only when an ordered line is
 * removed.
 */
fun SPCartModelView.updateModelView(
    item: ModelView, stateUpdate: String, count: BigDecimal, itemFreesToAdd: MutableList<SPItemModelView>? = null,
    currentReferenceId: String? = null, config: SPConfigRepository, staffInfo: SPMStaff?
) {
    // This flag decides both which list UPDATE searches and whether REMOVE zeroes the line in
    // place or deletes it. A model that is neither a combo nor an item line counts as not ordered.
    val mIsOrdered = when (item) {
        is SPCartComboModelView -> {
            item.mIsOrdered
        }
        is SPItemModelView -> {
            item.mIsOrdered
        }
        else -> false
    }
    val list: List<ModelView> = if (mIsOrdered) getListCartOld() else getListNew()
    // Free lines are collected before anything changes, so REMOVE and UPDATE act on the lines
    // linked to the discount id the item had on entry. A non-empty currentReferenceId replaces the
    // item's own id for this lookup.
    val freeItems = if (currentReferenceId.isNullOrEmpty()) getFreeItems(item) else getFreeItems(currentReferenceId)
    when (stateUpdate) {
        "REMOVE" -> {
            if (item is SPCartComboModelView) {
                // An ordered combo stays in combos with a count of 0 and cancel info attached,
                // instead of being dropped.
                if (mIsOrdered) {
                    item.also {
                        it.setCount(0)
                        it.mReason = item.mReason
                        item.getCancelInfo(config, staffInfo)
                    }
                } else {
                    combos.remove(item)
                }
            } else if (item is SPItemModelView) {
                // An ordered line is kept at count zero and then goes through genDataCartCancel
                // and getCancelInfo. An unordered line is deleted by random id, which also removes
                // every other line sharing that id.
                if (mIsOrdered) {
                    item.count = BigDecimal.ZERO
                    item.mReason = item.mReason
                    item.genDataCartCancel()
                    item.getCancelInfo(config, staffInfo)
                } else {
                    items.removeAll { it.equalWithRandomId(item) }
                }
                // Unlinking the discount. If the discount is not apply-for-all, each free line
                // collected above loses its link. If it is apply-for-all, the cart discount is
                // dropped only when nothing still refers to it. For a target line that means no
                // live free lines remain; for a discount-variant line it means no live line of any
                // kind carries the id.
                if (item.mFreeDiscount != null) {
                    // This is also false when no cart discount matches the item's id, so an item
                    // whose discount is gone takes the first branch.
                    if (!isFreeDiscountApplyForAll(item)) {
                        for (it in freeItems) {
                            it.mFreeDiscount = null
                        }
                    } else if (item.isTargetVariant()) {
                        val getFreeItems = getFreeItems(item)
                        if (getFreeItems.isEmpty()) {
                            removeDiscountWithItem(item)
                        }
                    } else if (item.isDiscountVariant()) {
                        val getFreeItems = getFreeItemsWithReference(item)
                        if (getFreeItems.isEmpty()) {
                            removeDiscountWithItem(item)
                        }
                    }
                }
            }
        }
        "UPDATE" -> {
            // Every entry of the chosen list that equalsToUpdate matches, and that is of the same
            // kind as item, gets the edited values copied onto it. Only item lines then run
            // updateItem to rebuild their free lines; combos stop after the copy.
            list.forEach {
                if (it is SPCartComboModelView && item is SPCartComboModelView) {
                    if (item.equalsToUpdate(it)) {
                        it.copyFromItem(item)
                    }
                } else if (it is SPItemModelView && item is SPItemModelView) {
                    if (item.equalsToUpdate(it)) {
                        LogUtil.error("Current reference id $currentReferenceId")
                        it.copyFromItem(item)
                        updateItem(it, item, currentReferenceId, itemFreesToAdd, freeItems)
                    }

                }
            }
        }
        "UPDATE_COUNT" -> {
            if (item is SPCartComboModelView) {
                // BigDecimal.toInt drops the fraction, so a combo given 2.7 is set to 2.
                item.setCount(count.toInt())
            } else if (item is SPItemModelView) {
                item.count = count
                // Free lines are cleared only if the target total for this discount id reaches
                // zero. A lower but nonzero total leaves them as they are.
                updateCountFreeItem(freeItems, item)
            }
        }
        "INCREASE" -> {
            if (item is SPCartComboModelView) {
                item.increaseProduct()
            } else if (item is SPItemModelView) {
                item.increaseProduct()
                // A discount-variant line under an apply-for-all free discount returns here, so
                // changing its count never clears the linked free lines.
                if (item.isDiscountVariant() && isApplyForOrder(item)) {
                    return
                }
                updateCountFreeItem(freeItems, item)
            }
        }
        "DECREASE" -> {
            if (item is SPCartComboModelView) {
                item.decreaseProduct()
            } else if (item is SPItemModelView) {
                item.decreaseProduct()
                if (item.isDiscountVariant() && isApplyForOrder(item)) {
                    return
                }
                updateCountFreeItem(freeItems, item)
            }
        }
    }


}

/**
 * Only ever clears links and never rescales free quantities. When getCountItemToFree returns 0,
 * every line in itemsFree loses mFreeDiscount. For example, target lines of 0 and 0 clear them,
 * while a single line of 0.3 rounds up to 1 and keeps them. An item with no discount id also gives
 * 0, so its free lines are cleared.
 */
fun SPCartModelView.updateCountFreeItem(
    itemsFree: List<SPItemModelView>, item: SPItemModelView
) {
    val count = getCountItemToFree(item)
    LogUtil.error("updateCountFreeItem $count")
    if (count == 0) {
        itemsFree.forEach {
            it.mFreeDiscount = null
        }
    }
}


/**
 * Adjusts mCountSplit and mIsCheckSplit, the split state that splitProduct later reads. Lowering
 * the count from 1 unchecks the model instead of going to 0, and an UPDATE_COUNT of 0 unchecks it
 * and resets the count to 1. Combos ignore weight.
 */
fun SPCartModelView.updateModelViewSplit(item: ModelView, stateUpdate: String, count: Int, weight: Double) {
    if (item is SPCartComboModelView) {
        when (stateUpdate) {
            "INCREASE" -> {
                item.increaseProductSplit()
            }
            "DECREASE" -> {
                if (item.mCountSplit == 1) {
                    item.mIsCheckSplit = false
                } else {
                    item.decreaseProductSplit()
                }
            }
            "UPDATE_COUNT" -> {
                if (count == 0) {
                    item.mIsCheckSplit = false
                    item.mCountSplit = 1
                } else item.setSplitCount(count)
            }
        }
    } else if (item is SPItemModelView) {
        when (stateUpdate) {
            "INCREASE" -> {
                item.increaseProductSplitHadh2()
            }
            "DECREASE" -> {
                if (item.mCountSplit == BigDecimal.ONE) {
                    item.mIsCheckSplit = false
                } else {
                    item.decreaseProductSplit()
                }
            }
            "UPDATE_COUNT" -> {
                // Weight-type lines take the weight and ignore count, so on those lines a count of
                // 0 does not uncheck the split.
                if (item.isWeightType()) {
                    item.setSplitCount(weight)
                } else {
                    if (count == 0) {
                        item.mIsCheckSplit = false
                        item.mCountSplit = BigDecimal.ONE
                    } else item.setSplitCount(count.toDouble())
                }

            }
        }
    }
}

/**
 * Merges item into existing lines or appends it. A zero count does nothing: compareTo ignores
 * scale, so 0.00 is also skipped. For example, an existing line of 2 with an incoming 3 becomes 5,
 * and the incoming object itself is not added.
 */
fun SPCartModelView.addProduct(
    item: ModelView,
    itemsFree: List<SPItemModelView> = emptyList()
) {
    if (item is SPItemModelView) {
        if (item.count.compareTo(BigDecimal.ZERO) == 0) {
            return
        }
        var hasItem = false
        // The loop runs over a snapshot because items.addAll inside it would otherwise change the
        // list being iterated.
        items.toList().forEach {
            if (it.equalsWithFreeItem(item)) {
                it.count = it.count.add(item.count)
                if (item.mFreeDiscount != null) {
                    it.mFreeDiscount = item.mFreeDiscount
                }
                // For an ordered incoming item, the merged total also becomes the raw quantity,
                // which the REMOVE branch of updateModelViewWhenSave restores later.
                if (item.mIsOrdered) {
                    it.mRawQuantity = it.count
                }
                // Free lines are appended inside the loop, once for each existing line that
                // matches, and each time they get fresh keys first.
                if (itemsFree.isNotEmpty()) {
                    itemsFree.forEach {
                        it.generateUniqueKey()
                    }
                    items.addAll(itemsFree)
                }
                hasItem = true
            }
        }
        if (!hasItem) {
            item.generateUniqueKey()
            items.add(item)
            if (itemsFree.isNotEmpty()) {
                itemsFree.forEach {
                    it.generateUniqueKey()
                }
                items.addAll(itemsFree)
            }
        }
    } else {
        if (item is SPCartComboModelView) {
            if (item.mQuantity == 0) {
                return
            }
            // Combos are matched with ==, so the combo's equals decides what counts as the same
            // combo. On a match the quantities add (2 + 1 gives 3) and mItemUpdated points at the
            // existing combo. mIsUpdateExistingItem is true only if that combo already had a
            // positive quantity, and the function returns early.
            if (combos.isNotEmpty()) {
                mIsUpdateExistingItem = false
                combos.firstOrNull { it == item }?.let {
                    mIsUpdateExistingItem = it.mQuantity > 0
                    it.mQuantity += item.mQuantity
                    mItemUpdated = it
                    return
                }
                // A match returns above, so the flag is false here and the new combo is always
                // appended.
                if (!mIsUpdateExistingItem) {
                    item.generateUniqueKey()
                    combos.add(item)
                }
            } else {
                item.generateUniqueKey()
                combos.add(item)
            }
            // Callers read mItemUpdated and mIsUpdateExistingItem after a new combo is added: the
            // item itself, with the flag false.
            mItemUpdated = item
            mIsUpdateExistingItem = false
        }

    }
}

/**
 * Live free lines that carry the same discount id as item. The result is a new ArrayList, so later
 * removals from items do not change it. A model that is not an item line gives an empty list.
 */
fun SPCartModelView.getFreeItems(item: ModelView): List<SPItemModelView> = if (item is SPItemModelView) ArrayList(items.filter {
    it.mFreeDiscount?.discountId == item.mFreeDiscount?.discountId && it.mFreeDiscount?.isFreeItem() == true && !it.isCancelItem()
}) else ArrayList()


/**
 * Same filter as the overload above, but keyed by an explicit reference id instead of the item's
 * own discount id.
 */
fun SPCartModelView.getFreeItems(currentReferenceId: String?): List<SPItemModelView> {
    return items.filter { currentReferenceId == it.mFreeDiscount?.discountId && it.mFreeDiscount?.isFreeItem() == true && !it.isCancelItem() }
}

/**
 * With an apply-for-all discount, every live line sharing the id is returned, target and
 * discount-variant lines included. Otherwise only the live free lines with that id are returned.
 */
fun SPCartModelView.getFreeItemsWithReference(item: ModelView): List<SPItemModelView> {
    return if (item is SPItemModelView) {
        val applyForAll = isFreeDiscountApplyForAll(item)
        items.filter {
            if (it.isCancelItem()) {
                false
            } else {
                if (applyForAll) {
                    item.mFreeDiscount?.discountId == it.mFreeDiscount?.discountId
                } else {
                    item.mFreeDiscount?.discountId == it.mFreeDiscount?.discountId && it.mFreeDiscount?.isFreeItem() == true
                }
            }
        }
    } else ArrayList()
}

/**
 * True only when some cart discount has a non-empty referenceId equal to the item's discount id
 * and is apply-for-all. With no match the result is false.
 */
fun SPCartModelView.isFreeDiscountApplyForAll(item: SPItemModelView): Boolean {
    return mListDiscount.firstOrNull { item.mFreeDiscount?.discountId == it.referenceId && (it.referenceId?.isNotEmpty() == true) }?.isApplyForAll() == true
}

fun SPCartModelView.getItemFreeDiscount(item: ModelView?): SPMCartFreeDiscount? {
    if (item is SPItemModelView) {
        // Picks the first free-item discount whose target variants include this item's client id
        // and variant id pair, and builds a "target_variant" link to it. That discount must have a
        // referenceId, or the !! throws.
        return mListDiscount.firstOrNull { it.isFreeItem() && it.targetVariants.containFreeItem(item) }?.let { SPMCartFreeDiscount(discountId = it.referenceId!!, type = "target_variant") }
    }
    return null
}

/**
 * contains relies on the equals of SPMDiscountVariants, tested against a probe built only from the
 * item's client id and variant id. Every other field of the probe keeps its default value.
 */
fun List<SPMDiscountVariants>.containFreeItem(item: ModelView): Boolean {
    if (item is SPItemModelView) {
        return contains(
            SPMDiscountVariants(itemId = item.rawData.clientId, variantId = item.mVariant?.itemVariantId)
        )
    }
    return false
}


/**
 * Sums the counts of live target lines that share the item's discount id; for example, lines of 2
 * and 3 give 5. A fractional total is rounded away from zero, so 1.5 gives 2 and any nonzero total
 * stays nonzero. Empty ids never match.
 */
fun SPCartModelView.getCountItemToFree(item: ModelView?): Int {
    if (item is SPItemModelView) {
        return items.filter {
            it.isTargetVariant() && (it.mFreeDiscount?.discountId == item.mFreeDiscount?.discountId)
                    && it.mFreeDiscount?.discountId?.isNotEmpty() == true && it.isCancelItem() == false
        }.sumOf { it.count }.setScale(0, RoundingMode.UP).toInt()

    }
    // A model that is not an item line gives 0, which updateCountFreeItem treats as no targets
    // left.
    return 0
}

/**
 * Removes every cart discount whose non-empty referenceId equals the item's discount id. The lines
 * keep their mFreeDiscount values.
 */
fun SPCartModelView.removeDiscountWithItem(item: ModelView) {
    if (item is SPItemModelView)
        mListDiscount.removeAll { it.referenceId == item.mFreeDiscount?.discountId && it.referenceId?.isNotEmpty() == true }
}

/**
 * Uses the same filter as getFreeItems(item): live free lines sharing the item's discount id,
 * copied into a new list.
 */
fun SPCartModelView.getFreeWithItem(item: ModelView): List<SPItemModelView> = if (item is SPItemModelView) ArrayList(items.filter {
    it.mFreeDiscount?.discountId == item.mFreeDiscount?.discountId && it.mFreeDiscount?.isFreeItem() == true && !it.isCancelItem()
}) else ArrayList()


/**
 * Syncs a selection list against the cart. A selected discount that is not in the cart is added
 * under a new reference id. One already present is updated if it is selected and removed if it is
 * not. Only apply-for-all cart discounts are matched by clientId, so any other discount is added
 * again each time it is selected.
 */
fun SPCartModelView.addProductInDiscount(
    discounts: List<SPMDiscount>
) {
    discounts.forEach { discount ->
        val mDiscountInCart = mListDiscount.firstOrNull { discount.clientId == it.clientId && it.isApplyForAll() }
        if (mDiscountInCart == null && discount.isSelected) {
            addDiscountInCart(discount)
        } else if (mDiscountInCart != null) {
            if (discount.isSelected) {
                // The incoming discount takes the cart's referenceId, so the free lines that
                // updateItemsDiscountInCart creates link to the same id.
                discount.referenceId = mDiscountInCart.referenceId
                updateItemsDiscountInCart(discount, mDiscountInCart)
            } else {
                removeDiscountInCart(mDiscountInCart)
            }
        }

    }
}

/**
 * Gives the discount a fresh reference id. Each of its valid, checked items becomes a free
 * "discount_variant" line under that id. The copy stored in mListDiscount has its item list
 * cleared, so the lines live only in items.
 */
fun SPCartModelView.addDiscountInCart(discount: SPMDiscount) {
    val itemsFree = mutableListOf<SPItemModelView>()
    val referenceId = getRandomId()
    // Free lines are collected before the stored copy's item list is cleared.
    discount.items.filter {
        it.isModSetValid() && it.isCheckInDiscount
    }.forEach {
        it.generateFreeItemDiscount(referenceId, "discount_variant")
        itemsFree.add(it)
    }
    discount.copy().also {
        it.items.clear()
        it.referenceId = referenceId
        mListDiscount.add(it)
    }

    itemsFree.forEach {
        it.generateUniqueKey()
        items.add(it)
    }
}

// removes the discount from the cart: unordered free items are dropped, ordered ones get their free discount reset
fun SPCartModelView.removeDiscountInCart(discountInCart: SPMDiscount) {
    mListDiscount.remove(discountInCart)
    items.removeAll {
        discountInCart.referenceId == it.mFreeDiscount?.discountId && !it.mIsOrdered
    }
    items.forEach {
        // Cancelled lines are left as they are, so their links survive the removal.
        if (discountInCart.referenceId == it.mFreeDiscount?.discountId && it.mIsOrdered && !it.isCancelItem()) {
            it.resetFreeDiscount()
        }
    }
}

// cập nhật lại discount item trong cart
fun SPCartModelView.updateItemsDiscountInCart(discount: SPMDiscount, discountInCart: SPMDiscount) {
    // This local list shadows the cart's items: it holds every line linked to the cart discount,
    // ordered and cancelled ones included. The later writes go through this.items.
    val items = this.items.filter { discountInCart.referenceId == it.mFreeDiscount?.discountId }
    discount.items.forEach { item ->
        val itemInCart = items.firstOrNull {
            it.equalsVariant(item)
        }
        // item ko tìm đc ở cart
        if (itemInCart == null && item.isCheckInDiscount) {
            // The new free line is a copy of the discount's item, linked to the selected
            // discount's referenceId and given a fresh key.
            item.copy().apply {
                generateFreeItemDiscount(discount.referenceId ?: "", "discount_variant")
                generateUniqueKey()
            }.also {
                this.items.add(it)
            }
        } else if (itemInCart != null) {
            // item click
            if (item.isCheckInDiscount) {
                // update free item
                itemInCart.copyFromFreeItem(item)
            } else {
                // remove discount item
                this.items.removeAll { discountInCart.referenceId == it.mFreeDiscount?.discountId && it.equalsVariant(itemInCart) && !it.mIsOrdered }
                this.items.forEach {
                    if (discountInCart.referenceId == it.mFreeDiscount?.discountId && it.equalsVariant(itemInCart) && it.mIsOrdered && it.isCancelItem() == false) {
                        it.resetFreeDiscount()
                    }
                }
            }
        }

    }
}

/**
 * Returns a new mutable list of the apply-for-all free-item discounts, so changes to it do not
 * touch mListDiscount.
 */
fun SPCartModelView.getDiscountFreeApplyForOrder(): MutableList<SPMDiscount> {
    return mListDiscount.filter {
        it.isApplyForAll() && it.isFreeItem()
    }.toMutableList()
}

fun SPCartModelView.getFreeItemWithApplyForAll(): List<SPItemModelView> {
    val freeIds = mListDiscount.filter { it.isFreeItem() && it.isApplyForAll() }.map { it.referenceId.orEmpty() }
    // Free lines linked to an apply-for-all free-item discount. Lines with a blank id are skipped,
    // and lines with a zero count are skipped whatever their scale.
    return items.filter { it.mFreeDiscount?.isFreeItem() == true && it.mFreeDiscount?.discountId?.isNotEmpty() == true && freeIds.contains(it.mFreeDiscount?.discountId) && it.count.compareTo(BigDecimal.ZERO) != 0 }
}

fun SPCartModelView.updateItemFreeWithDiscount() {
    // With no free-item discount in the cart, mListDiscount is left untouched. Otherwise it is
    // replaced by the list SPCalculatorUtil.updateDiscountFree returns from the current items,
    // combos, collectionIds and loyaltyIds.
    if (mListDiscount.any { it.isFreeItem() }.not()) return
    val list = mListDiscount
    Log.d("TAG", "updateItemFreeWithDiscount123: $mListDiscount")
    mListDiscount = SPCalculatorUtil.updateDiscountFree(items, combos, list, collectionIds, loyaltyIds)

}


fun SPCartModelView.isValidAddToCart(itemModelView: SPItemModelView, rawPrice: BigDecimal?, freeDiscount: SPMDiscount?): Boolean {
    // The total leaves out this line (by random id) and any discount-variant lines, then adds
    // rawPrice. For example, 80,000 + 20,000 = 100,000 meets an applyFrom of 100,000, since only
    // "less than" fails. A null discount or applyFrom sets no minimum, so the check passes.
    val intoMoney = SPCalculatorUtil.getRawTotalPrice(items.filter { it.randomId != itemModelView.randomId && !it.isDiscountVariant() }, combos).add(rawPrice ?: BigDecimal.ZERO)
    // applyFrom passes through toLong before the comparison, so any fractional part is dropped.
    val applyFrom = freeDiscount?.applyFrom?.let { BigDecimal.valueOf(it.toLong()) } ?: return true
    return intoMoney.compareTo(applyFrom) != -1
}


/**
 * A null or empty list does nothing. Otherwise each line gets a fresh key and the whole list is
 * appended in order.
 */
fun SPCartModelView.addItems(item: SPItemModelView, items: List<SPItemModelView>?) {
    if (items.isNullOrEmpty()) return
    items.forEach {
        it.generateUniqueKey()
    }
    this.items.addAll(items)

}

/**
 * Rebuilds the free lines of an edited line after UPDATE. For a target line, existing free lines
 * are matched against itemFreesToAdd by variant. A match takes the new values, while unmatched
 * ordered ones are reset and unmatched unordered ones are removed; the unmatched new ones are then
 * appended. For a non-target line, every current free line is reset or removed. The line's link
 * and the free counts are then rechecked.
 */
fun SPCartModelView.updateItem(
    itemInCart: SPItemModelView, item: SPItemModelView,
    currentReferenceId: String?, itemFreesToAdd: MutableList<SPItemModelView>?,
    currentItemFreeWithItem: List<SPItemModelView>
) {
    // Discount-variant lines return here, which skips the count check at the end as well.
    if (itemInCart.isDiscountVariant()) return
    if (item.isTargetVariant()) {
        if (!currentReferenceId.isNullOrEmpty()) {
            if (itemFreesToAdd.isNullOrEmpty()) {
                currentItemFreeWithItem.forEach {
                    if (it.mIsOrdered) it.resetFreeDiscount()
                    else items.removeAll { item ->
                        it.randomId == item.randomId
                    }
                }
            } else {
                currentItemFreeWithItem.forEach {
                    val itemFreeWillAdd = itemFreesToAdd.firstOrNull { item ->
                        item.equalsVariant(it)
                    }
                    if (itemFreeWillAdd != null) {
                        it.copyFromFreeItem(itemFreeWillAdd)
                        // Consuming the match from itemFreesToAdd leaves only unmatched lines for
                        // addItems below, and it also shrinks the caller's list.
                        itemFreesToAdd.remove(itemFreeWillAdd)
                    } else {
                        if (it.mIsOrdered) it.resetFreeDiscount()
                        else items.removeAll { item ->
                            it.randomId == item.randomId
                        }
                    }
                }
                addItems(itemInCart, itemFreesToAdd)
            }
        } else {
            if (itemFreesToAdd.isNullOrEmpty()) {
                // With no current reference and nothing to add, the edited item loses its link.
                // The assignment below then carries that loss onto the cart line.
                item.mFreeDiscount = null
            } else {
                addItems(itemInCart, itemFreesToAdd)
            }
        }
        itemInCart.mFreeDiscount = item.mFreeDiscount
    } else {
        if (currentItemFreeWithItem.isNotEmpty()) {
            currentItemFreeWithItem.forEach {
                LogUtil.error("currentItemFreeWithItem huhu")
                if (it.mIsOrdered) it.resetFreeDiscount()
                else items.removeAll { item ->
                    it.randomId == item.randomId
                }
            }
        }
    }
    // Free lines are looked up again here because the branches above may have removed or reset
    // some of them.
    updateCountFreeItem(if (currentReferenceId.isNullOrEmpty()) getFreeItems(item) else getFreeItems(currentReferenceId), item)
}


/**
 * Adjusts counts while a save is in progress. REMOVE restores the raw quantities. When isNew is
 * false, INCREASE and DECREASE run in the opposite direction: INCREASE calls decreaseProduct and
 * DECREASE calls increaseProduct. count is read only by UPDATE_COUNT.
 */
fun SPCartModelView.updateModelViewWhenSave(item: ModelView, stateUpdate: String, count: Int, isNew: Boolean) {
    // Free lines are collected once, from the item's discount id, before its count changes.
    val freeItems = getFreeItems(item)
    when (stateUpdate) {
        "REMOVE" -> {
            if (item is SPCartComboModelView) {
                item.mQuantity = item.rawQuantity
            } else if (item is SPItemModelView) {
                item.mCount = item.mRawQuantity
                // A weight-type line also gets its weight back from mRawQuantity and skips the
                // free-line check.
                if (item.isWeightType()) {
                    item.mWeight = item.mRawQuantity
                } else {
                    updateCountFreeItem(freeItems, item)
                }
            }
        }
        "UPDATE_COUNT" -> {
            if (item is SPCartComboModelView) {
                item.setCount(count)
            } else if (item is SPItemModelView) {
                item.count = count.toBigDecimal()
                updateCountFreeItem(freeItems, item)
            }

        }


        "INCREASE" -> {
            if (item is SPCartComboModelView) {
                if (isNew) {
                    item.increaseProduct()
                } else {
                    item.decreaseProduct()
                }
            } else if (item is SPItemModelView) {
                if (isNew) {
                    item.increaseProduct()
                } else {
                    item.decreaseProduct()
                }
                updateCountFreeItem(freeItems, item)
            }
        }
        "DECREASE" -> {
            if (item is SPCartComboModelView) {
                if (isNew) {
                    item.decreaseProduct()
                } else {
                    item.increaseProduct()
                }
            } else if (item is SPItemModelView) {
                if (isNew) {
                    item.decreaseProduct()
                } else {
                    item.increaseProduct()
                }
                updateCountFreeItem(freeItems, item)
            }
        }
    }
}


/**
 * Creates a new line from mCountSplit and records a "split" entry in mCurrentVersion.logs. For an
 * item, the cart line with the same random id is removed when isMoveAll is true. Otherwise, if
 * discounts are involved, the new line loses its free discount and, unless the discount is
 * apply-for-all, so do the lines linked to its referenceId. The new line is returned and not added
 * here.
 */
fun <T : ModelView> SPCartModelView.splitProduct(model: T, discount: SPMDiscount? = null): T {
    if (model is SPItemModelView) {

        // split item
        model.mDiscount = null
        // mDiscount is cleared on the model before createProductAsNew runs.
        val newItem = model.createProductAsNew(model.mCountSplit, false)
        mCurrentVersion.logs.add(
            SPMCartVersionLog(
                objectId = model.randomId, objectType = "item", objectName = model.rawData.name,
                action = "split", adjustValue = model.mCountSplit.toString(), oldValue = model.rawQuantityString
            )
        )
        // remove split ở trên ra khỏi cart
        this.items.firstOrNull { it.equalWithRandomId(model) }?.apply {
            if (model.isMoveAll()) {
                this@splitProduct.items.removeAll { item ->
                    item.equalWithRandomId(this)
                }
            } else if (this.isDiscountVariant() || this.isTargetVariant() || (discount?.isApplyForAll() == true && discount.isFreeItem())) {
                newItem.resetFreeDiscount()
                this@splitProduct.items.forEach {
                    if (it.mFreeDiscount?.discountId == discount?.referenceId && discount?.referenceId?.isNotEmpty() == true && discount.isApplyForAll() != true) {
                        it.resetFreeDiscount()
                    }
                }
            }
        }
        return newItem as T
    }
    if (model is SPCartComboModelView) {
        val old = model.rawQuantity
        val newItem = model.createAsNew(model.mCountSplit, true)
        mCurrentVersion.logs.add(
            SPMCartVersionLog(
                objectId = model.clientId, objectType = "combo", objectName = model.rawData.name ?: "",
                action = "split", adjustValue = model.mCountSplit.toString(), oldValue = old.toString()
            )
        )
        // Each child line is logged with counts scaled by both quantities. For example, a child
        // count of 2 with a split of 3 and an old quantity of 5 logs 6 against 10.
        model.mItems.forEach { item ->
            mCurrentVersion.logs.add(
                SPMCartVersionLog(
                    objectId = item.randomId, objectType = "item", objectName = item.rawData.name,
                    action = "split", adjustValue = item.count.multiply(BigDecimal(model.mCountSplit)).toString(),
                    oldValue = item.count.multiply(BigDecimal(old)).toString()
                )
            )
        }
        // remove split ở trên ra khỏi cart
        combos.forEach {
            // Returning right after the remove stops the forEach before it can continue over the
            // changed list. Only the first match is handled, and it is removed only if the model's
            // mQuantity is 0 by now.
            if (it.equalWithAddedTime(model)) {
                if (model.mQuantity == 0) {
                    combos.remove(it)
                }
                return newItem as T
            }
        }
        return newItem as T

    }
    return model
}

/**
 * Removes or zeroes the cart lines that match item. isKeepData selects the matching rule:
 * equalToSync when true, equalsNotNoteWithAddedTime when false. The passed item's mIsOrdered
 * decides between zeroing the matches and copying its reason onto them, or deleting them. The loop
 * runs over a snapshot because removeAll changes items inside it.
 */
fun SPCartModelView.removeProduct(item: ModelView, isKeepData: Boolean) {
    if (item is SPItemModelView) {
        items.toList().forEach {
            if (isKeepData) {
                if (it.equalToSync(item)) {
                    if (item.mIsOrdered) {
                        it.count = BigDecimal.ZERO
                        it.mReason = item.mReason
                    } else {
                        items.removeAll { o ->
                            o.equalToSync(it)
                        }
                    }
                }
            } else {
                if (it.equalsNotNoteWithAddedTime(item)) {
                    if (item.mIsOrdered) {
                        it.count = BigDecimal.ZERO
                        it.mReason = item.mReason
                    } else {
                        items.removeAll { o ->
                            o.equalsNotNoteWithAddedTime(it)
                        }
                    }
                }
            }
        }
    }
    // Combos are matched with equalsNotNote; an ordered combo is set to 0 and takes the reason,
    // and an unordered one is removed.
    if (item is SPCartComboModelView) {
        combos.toList().forEach {
            if (it.equalsNotNote(item)) {
                if (item.mIsOrdered) {
                    it.setCount(0)
                    it.mReason = item.mReason
                } else {
                    combos.removeAll { c ->
                        c.equalsNotNote(it)
                    }
                }
            }
        }
    }

}


/**
 * Returns the first free-item discount whose non-empty referenceId equals the item's discount id,
 * or null if none matches.
 */
fun SPCartModelView.getDiscountFreeItem(item: ModelView): SPMDiscount? {
    if (item is SPItemModelView) {
        return mListDiscount.firstOrNull {
            it.isFreeItem() && it.referenceId == item.mFreeDiscount?.discountId && it.referenceId?.isNotEmpty() == true
        }
    }
    return null
}


/**
 * Uses the same lookup as getDiscountFreeItem, but returns true only when the match is
 * apply-for-all.
 */
fun SPCartModelView.isApplyForOrder(item: ModelView): Boolean {
    if (item is SPItemModelView) {
        return mListDiscount.firstOrNull {
            it.isFreeItem() && it.referenceId == item.mFreeDiscount?.discountId && it.referenceId?.isNotEmpty() == true
        }?.isApplyForAll() == true
    }
    return false
}


/**
 * Folds each quick-mode line into the first regular line that equalsWithFreeItem matches. For
 * example, quick 2 into regular 3 gives 5; the quick line is removed by random id and the target
 * is then flagged as quick mode. Since a flagged target no longer counts as regular, a later quick
 * line cannot merge into it. The filter makes a snapshot, so removing lines inside the loop is
 * allowed.
 */
fun SPCartModelView.checkToMergeItem() {
    items.filter { it.isInQuickMode }.forEach { itemNeedMerge ->
        items.firstOrNull {
            !it.isInQuickMode && it.equalsWithFreeItem(itemNeedMerge)
        }?.let {
            it.count += itemNeedMerge.count
            if (itemNeedMerge.mFreeDiscount != null) {
                it.mFreeDiscount = itemNeedMerge.mFreeDiscount
            }
            items.removeAll { item -> item.randomId == itemNeedMerge.randomId }
            it.isInQuickMode = true
        }
    }
    // Combos follow the same steps, matched with == instead of equalsWithFreeItem.
    combos.filter { it.isInQuickMode }.forEach { itemNeedMerge ->
        combos.firstOrNull {
            !it.isInQuickMode && it == itemNeedMerge
        }?.let {
            it.mQuantity += itemNeedMerge.mQuantity
            combos.removeAll { item -> item.randomId == itemNeedMerge.randomId }
            it.isInQuickMode = true
        }
    }
}


/**
 * Clears the quick-mode flag on every line and combo, so checkToMergeItem and
 * addProductFromQuickMode afterwards see them all as regular.
 */
fun SPCartModelView.resetQuickMode() {
    items.forEach {
        it.isInQuickMode = false
    }
    combos.forEach {
        it.isInQuickMode = false
    }
}

/**
 * Works like addProduct, but only merges into lines and combos already in quick mode. Every
 * matching quick combo gets the incoming quantity. Items and combos appended here are not flagged
 * as quick mode, and mItemUpdated is not set.
 */
fun SPCartModelView.addProductFromQuickMode(
    item: ModelView,
    itemsFree: List<SPItemModelView> = emptyList()
) {
    if (item is SPItemModelView) {
        if (item.count.compareTo(BigDecimal.ZERO) == 0) {
            return
        }
        var hasItem = false
        // The filter makes a new list, so appending to items inside the loop does not affect the
        // iteration.
        items.filter { it.isInQuickMode }.forEach {
            if (it.equalsWithFreeItem(item)) {
                it.count += item.count
                if (item.mFreeDiscount != null) {
                    it.mFreeDiscount = item.mFreeDiscount
                }
                if (item.mIsOrdered) {
                    it.mRawQuantity = it.count
                }
                if (itemsFree.isNotEmpty()) {
                    itemsFree.forEach {
                        it.generateUniqueKey()
                    }
                    items.addAll(itemsFree)
                }
                hasItem = true
            }
        }
        if (!hasItem) {
            item.generateUniqueKey()
            items.add(item)
            if (itemsFree.isNotEmpty()) {
                itemsFree.forEach {
                    it.generateUniqueKey()
                }
                items.addAll(itemsFree)
            }
        }
    } else {
        if (item is SPCartComboModelView) {
            if (item.mQuantity == 0) {
                return
            }
            var hasItem = false
            combos.filter { it.isInQuickMode }.forEach {
                if (it == item) {
                    it.mQuantity += item.mQuantity
                    hasItem = true
                }
            }
            if (!hasItem) {
                item.generateUniqueKey()
                combos.add(item)
            }
        }

    }
}


/**
 * Non-channel carts return false. Otherwise the cart needs a CREATED delivery with MANUAL
 * acceptance and a prepare status that is empty, "Rejected" or "Accepted". A null shipment gives
 * false, because null never equals these strings.
 */
fun SPCartModelView.isWaitConfirm(): Boolean {
    if (!isChannel()) return false
    return spShipmentInfo?.deliveryStatus == "CREATED" && spShipmentInfo?.orderAcceptedType == "MANUAL" && (spShipmentInfo?.orderPrepareStatus.isNullOrEmpty() || spShipmentInfo?.orderPrepareStatus == "Rejected"
            || spShipmentInfo?.orderPrepareStatus == "Accepted")
}

fun SPCartModelView.isCanWaitConfirm(): Boolean {
    if (!isChannel()) return false
    // Narrower than isWaitConfirm: only an empty prepare status qualifies.
    return spShipmentInfo?.deliveryStatus == "CREATED" && spShipmentInfo?.orderAcceptedType == "MANUAL" && spShipmentInfo?.orderPrepareStatus.isNullOrEmpty()
}

fun SPCartModelView.isWaitDeny(): Boolean {
    // Unlike the two checks above, this one and isWaitAccepted do not require a channel cart.
    return spShipmentInfo?.orderPrepareStatus == "Rejected"
}

fun SPCartModelView.isWaitAccepted(): Boolean {
    return spShipmentInfo?.orderPrepareStatus == "Accepted"
}

fun SPCartModelView.isCanceledGrab(): Boolean {
    return spShipmentInfo?.deliveryStatus == "CANCELLED"
}


/**
 * Non-channel carts return false. A channel cart counts as received for an AUTO CREATED order with
 * no prepare status, or for any delivery status other than CREATED. That includes a missing
 * shipment, since null is not "CREATED".
 */
fun SPCartModelView.isReceived(): Boolean {
    if (!isChannel()) return false
    if (spShipmentInfo?.deliveryStatus == "CREATED" && spShipmentInfo?.orderAcceptedType == "AUTO" && spShipmentInfo?.orderPrepareStatus.isNullOrEmpty()) {
        return true
    } else {
        return spShipmentInfo?.deliveryStatus != "CREATED"
    }
}

fun SPCartModelView.isHasItemByHour() = items.any { it.isBusinessByHour() }

/**
 * True if some ordered by-hour line is still open, meaning its endTime is null or 0.
 */
fun SPCartModelView.isHasPrintByHour() = items.any { it.isBusinessByHour() && (it.endTime ?: 0L) == 0L && it.mIsOrdered }


/**
 * Closes open by-hour lines at the current client time and leaves lines that already have an end
 * time unchanged.
 */
fun SPCartModelView.closingTime() {
    items.forEach {
        if (it.isBusinessByHour() && (it.endTime ?: 0L) == 0L) {
            it.endTime = getClientTime()
        }
    }
}

/**
 * Saves each by-hour line's start and end times into the cache fields, then fills a missing start
 * with the current time and a missing end with endTime. The default endTime is read when the call
 * is made. The callback gets true if any by-hour line exists, even when nothing was filled.
 */
fun SPCartModelView.cacheTime(endTime: Long = getClientTime(), action: ((Boolean) -> Unit)? = null) {
    var isUpdate = false
    items.forEach {
        if (it.isBusinessByHour()) {
            isUpdate = true
            it.cacheEndTime = it.endTime
            it.cacheStartTime = it.startTime
            if ((it.startTime ?: 0L) == 0L) {
                it.startTime = getClientTime()
            }
            if ((it.endTime ?: 0L) == 0L) {
                it.endTime = endTime
            }
        }
    }
    action?.invoke(isUpdate)
}

/**
 * Copies the cache fields back whatever they hold, so it undoes cacheTime only when cacheTime ran
 * first on the same lines.
 */
fun SPCartModelView.resetCacheTime(action: ((Boolean) -> Unit)? = null) {
    var isUpdate = false
    items.forEach {
        if (it.isBusinessByHour()) {
            isUpdate = true
            it.endTime = it.cacheEndTime
            it.startTime = it.cacheStartTime
        }
    }
    action?.invoke(isUpdate)
}


/**
 * Restarts each unordered by-hour line at the current time with an end of 0. For a "shipping"
 * cart, any line whose end is still empty is then closed at the current time. As a result, an
 * unordered shipping line gets a start and an end only moments apart. The callback reports whether
 * any line was changed.
 */
fun SPCartModelView.updateItemByHour(action: ((Boolean) -> Unit)? = null) {
    var isUpdate = false
    items.forEach {
        if (it.isBusinessByHour()) {
            Log.d("TAG", "updateItemByHour: ${it.mIsOrdered}")
            if (!it.mIsOrdered) {
                it.startTime = getClientTime()
                it.endTime = 0
                isUpdate = true
            }
            if (this.dineType == "shipping") {
                if ((it.endTime ?: 0L) == 0L) {
                    it.endTime = getClientTime()
                    isUpdate = true
                }
            }
        }
    }
    action?.invoke(isUpdate)
}
