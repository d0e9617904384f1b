/*
 * Keeps an order line's item together with the discounts applied to it, and derives which
 * discounts the item can take. A free-item discount ties the line's item, its gift items and a
 * stored copy of the discount through one shared reference id, kept in the item's
 * mFreeDiscount.discountId and the copy's referenceId. The add, update and remove methods keep
 * that id and the discount list in step, so the lookups find only entries whose referenceId equals
 * the item's current link id.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.features.ui.SPDiscountManager
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.utils.LogUtil

data class SPItemWithDiscountModelView(val mItem: SPItemModelView,
                                       var mDiscounts: MutableList<SPMDiscount>) : Model() {
    /** The item's loaded detail, kept by a quick add. */
    var detail: SPItemModelView? = null


    /**
     * Non-free discounts are added once, skipping any already equal by ==; free-item discounts are
     * stored as a new SPMDiscount that carries the link id.
     */
    fun addDiscount(discount: SPMDiscount, itemsDiscountFree: MutableList<SPItemModelView>? = null) {
        if (!discount.isFreeItem()) {
            val discountItem = mDiscounts.firstOrNull { it == discount }
            if (discountItem == null) {
                mDiscounts.add(discount)
            }
            return
        }

        // Free-item discounts link the item and its gift items through a shared reference id
        var randomId = getRandomId()

        // A matching gift item that already carries this discount's id passes its id on, so both
        // items share one link.
        if (!discount.applyForGiftItem && itemsDiscountFree != null) {
            discount.targetVariants.forEach { targetVariant ->
                itemsDiscountFree.firstOrNull { item ->

                    item.mVariant?.itemVariantId == targetVariant.variantId
                            && item.randomId != mItem.randomId
                            && (item.mFreeDiscount == null || item.mFreeDiscount?.discountId == discount.referenceId)

                }?.let { itemFreePrice ->

                    if (itemFreePrice.mFreeDiscount == null) {
                        itemFreePrice.generateFreeItemDiscount(randomId)
                    } else {
                        itemFreePrice.mFreeDiscount?.discountId?.let { randomId = it }
                    }
                }

            }
        }


        // The item's own existing link id wins over a new or gift id: a fresh id "a" replaced by
        // gift id "b" still ends as "c" if the item already holds "c".
        if (mItem.mFreeDiscount == null) {

            mItem.generateFreeItemDiscount(randomId)


        } else {
            mItem.mFreeDiscount?.discountId?.let { randomId = it }
        }
        LogUtil.error("addDiscount reference id ${mItem.mFreeDiscount?.discountId}")

        // Returns without adding when an equal free-item entry is already linked to this item, so
        // repeat calls add no duplicate.
        for (discount_check in mDiscounts) {
            if (discount_check == discount && discount_check.referenceId == discount.referenceId) {

                if (mItem.mFreeDiscount?.discountId == discount_check.referenceId && discount_check.isFreeItem()) {
                    return
                }
            }
        }

        val discountItem = SPMDiscount(discount, randomId)

        val discountItems = discount.items.filter { it.isCheckInDiscount }

        // Only items checked in the discount are kept, each tagged with the same link id.
        discountItems.forEach {
            it.generateFreeItemDiscount(randomId, "discount_variant")
        }
        discountItem.items = discountItems.toMutableList()
        // The source discount takes the copy's id, so later equality and referenceId checks
        // against it match the stored entry.
        discount.referenceId = discountItem.referenceId

        mDiscounts.add(discountItem)


        LogUtil.error("addDiscount reference id $mDiscounts")


    }

    /**
     * Drops the entries linked to the item and adds the discount again; the item keeps
     * mFreeDiscount, so the re-add reuses the old link id.
     */
    fun updateItemInDiscount(discount: SPMDiscount, items: MutableList<SPItemModelView>) {
        val im = mItem.mFreeDiscount?.discountId
        mDiscounts.removeAll { it.referenceId == im && im.isNullOrEmpty().not() }
        addDiscount(discount, items)
    }

    /**
     * Free-item entries must match both by == and by reference id, other entries by == alone; the
     * item's link is cleared either way.
     */
    fun remove(option: SPMDiscount) {

        val referenceId = option.referenceId ?: ""
        mDiscounts.removeAll { if (it.isFreeItem()) (it == option && it.referenceId == referenceId) else it == option }

        mItem.mFreeDiscount = null

    }

    /**
     * Removes only the free-item entries linked to the item; regular discounts stay in the list.
     */
    fun removeAllDiscount() {
        val im = mItem.mFreeDiscount?.discountId
        mDiscounts.removeAll { it.isFreeItem() && im == it.referenceId }
        mItem.mFreeDiscount = null
    }

    /**
     * Collects the gift items of every linked free-item entry, or returns an empty list when the
     * item has no link id.
     */
    fun getFreeItems(): MutableList<SPItemModelView> {
        val items = mutableListOf<SPItemModelView>()
        val randomId = mItem.mFreeDiscount?.discountId ?: ""
        LogUtil.error("Random id  $randomId")

        if (randomId.isEmpty()) return items

        mDiscounts.forEach {
            if (it.referenceId == randomId && it.isFreeItem()) {
                LogUtil.error("Add item size  ${it.items.size}")
                items.addAll(it.items)

            }
        }


        return items
    }

    /**
     * Keeps discounts that apply to the customer's collection and loyalty ids, have a client id,
     * are valid for the day and are not free-item ones; both branches of the business-by-hour
     * check use this same test.
     */
    fun getDiscountInRawItem(menuAndOderListViewModel: MenuAndOderListViewModel): List<SPMDiscount> {

        val isBusinessByHour = mItem.rawData.isBusinessByHour()

        return mItem.rawData.discounts?.filterNot {
            if (isBusinessByHour) {
                !(it.isApplyWithCustomer(
                    menuAndOderListViewModel.getCollectionIds(),
                    menuAndOderListViewModel.getLoyaltyIds()
                )) || it.clientId.isEmpty() || !it.isDayValid()
                        || it.isFreeItem()
            } else {
                !(it.isApplyWithCustomer(
                    menuAndOderListViewModel.getCollectionIds(),
                    menuAndOderListViewModel.getLoyaltyIds()
                )) || it.clientId.isEmpty() || !it.isDayValid()
                        || it.isFreeItem()
            }


        } ?: listOf()


    }


    /**
     * Overwrites the item's raw discounts with the manager's display list, then keeps free-item
     * discounts for this customer that target the item's client id and current variant; a null
     * variant id only matches a target with a null variant.
     */
    fun getDiscountFreeItem(menuAndOderListViewModel: MenuAndOderListViewModel, discountManager: SPDiscountManager): List<SPMDiscount> {


        mItem.rawData.discounts = discountManager.getDiscountDisplay(mItem.rawData, mItem.rawData.discounts?.toMutableList() ?: mutableListOf())


        return mItem.rawData.discounts?.filter {
            it.isApplyWithCustomer(
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds()
            )
                    && ((it.isApplyForAll()) || (it.clientId.isNotEmpty() && it.isDayValid()))
                    && it.isFreeItem() && it.targetVariants.contains(SPMDiscountVariants(mItem.rawData.clientId, mItem.mVariant?.itemVariantId))
        } ?: listOf()


    }

    /**
     * Applies the same replacement and filter as getDiscountFreeItem.
     */
    fun getDiscountFreeItemDetail(menuAndOderListViewModel: MenuAndOderListViewModel, discountManager: SPDiscountManager): List<SPMDiscount> {

        mItem.rawData.discounts = discountManager.getDiscountDisplay(mItem.rawData, mItem.rawData.discounts?.toMutableList() ?: mutableListOf())


        return mItem.rawData.discounts?.filter {
            it.isApplyWithCustomer(
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds()
            )
                    && ((it.isApplyForAll()) || (it.clientId.isNotEmpty() && it.isDayValid()))
                    && it.isFreeItem() && it.targetVariants.contains(SPMDiscountVariants(mItem.rawData.clientId, mItem.mVariant?.itemVariantId))
        } ?: listOf()


    }


    /**
     * Finds the stored free-item entry that is linked to this item and still targets its current
     * variant id.
     */
    fun getDiscountFreeItemAdded(): SPMDiscount? {
        return mDiscounts.firstOrNull { it.isFreeItem() && mItem.mFreeDiscount?.discountId == it.referenceId && it.targetVariants.map { it.variantId }.contains(mItem.mVariant?.itemVariantId) }
    }


    /**
     * After a variant change, removes linked entries whose targets no longer include the item's
     * client id with its new variant id.
     */
    fun removeDiscountWhenVariantChange() {
        mDiscounts.removeAll {
            val im = mItem.mFreeDiscount?.discountId
            it.referenceId == im && im.isNullOrEmpty().not() && it.targetVariants.contains(SPMDiscountVariants(mItem.rawData.clientId, mItem.mVariant?.itemVariantId)).not()
        }
    }

    var currentReferenceId: String? = ""

    var discountFreeItems: MutableList<SPMDiscount> = mutableListOf()

    /**
     * Replaces the gift items of the linked free-item entry; does nothing when no linked entry
     * exists.
     */
    fun updateItemFreeInDiscount(itemFrees: MutableList<SPItemModelView>) {
        val itemFreeDiscount = mDiscounts.firstOrNull { it.referenceId == mItem.mFreeDiscount?.discountId && it.referenceId.isNullOrEmpty().not() && it.isFreeItem() }

        if (itemFreeDiscount != null) {
            itemFreeDiscount.items = itemFrees
        }
    }
}
