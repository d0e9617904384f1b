/*
 * Models one kitchen line item and the count of its units in each kitchen state: new, processing,
 * ready to serve, finished, cancelled and waiting to cancel. Each of those six counts has a cache
 * twin. cacheData snapshots the live counts into the twins, and resetData copies them back, so an
 * edit can be rolled back. updateQuantity overwrites the live counts from another item, while
 * changeQuantity adds another item's counts as deltas. The remaining members derive display text
 * from the same fields: bold quantity labels, unit suffixes, variant text and modifier lines
 * grouped by modifier set.
 */
package com.norsano.fnb.staff.domain.model.kitchen_receipt.item

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.equal
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.formatNumber
import com.norsano.fnb.staff.features.utils.greaterThan
import java.math.BigDecimal

/**
 * Being a data class, equals, hashCode, copy and toString cover only these constructor fields,
 * including the cache twins.
 */
data class SPMKitchenItem(
        val clientId: String = "",
        val cartId: String = "",
        val cashierName: String = "",
        val category: SPMCartItemCategory? = null,
        val categoryId: String = "",
        val createdOn: Long = 0L,
        val itemId: String = "",
        val itemName: String = "",
        val itemType: String = "",
        val lineItemId: String = "",
        val modOptions: List<SPMCartItemModOption> = emptyList(),
        val modifiedOn: Long = 0L,
        var finishedQuantity: BigDecimal = BigDecimal.ZERO,
        var cacheFinishedQuantity: BigDecimal = BigDecimal.ZERO,
        var cancelQuantity: BigDecimal = BigDecimal.ZERO,
        var cacheCancelQuantity: BigDecimal= BigDecimal.ZERO,
        var newQuantity: BigDecimal = BigDecimal.ZERO,
        var cacheNewQuantity: BigDecimal= BigDecimal.ZERO,
        var waitingCancelQuantity: BigDecimal = BigDecimal.ZERO,
        var cacheWaitingCancelQuantity: BigDecimal= BigDecimal.ZERO,
        var processingQuantity: BigDecimal = BigDecimal.ZERO,
        var cacheProcessingQuantity: BigDecimal= BigDecimal.ZERO,
        val quantity: BigDecimal = BigDecimal.ZERO,
        var readyToServeQuantity: BigDecimal = BigDecimal.ZERO,
        var cacheReadyToServeQuantity: BigDecimal= BigDecimal.ZERO,
        var rejectByKitchenQuantity: BigDecimal = BigDecimal.ZERO,
        val stockUnit: SPMCartItemStockUnit? = null,
        val note: String = "",
        val stockUnitId: String = "",
        val userId: String = "",
        val userType: String = "",
        val variant: SPMCartItemVariant = SPMCartItemVariant(),
        val weight: BigDecimal = BigDecimal.ZERO,
        var kitchenId: String = "",
        val kitchenReceiptId: String = "", // Kitchen receipt Id
        var dirty: Int = 0,
        var kitchenReceiptTime: Long = 0L,
        var kitchenReceiptName: String = "",
        var dineType: String = "",
        var color: String? = null,
        var imagePath: String? = null,
        var subKitchen: Boolean = false
) : Model() {
    // Declared in the body, so it is left out of equals, hashCode and copy; a copied item starts
    // with false.
    var isBottom: Boolean = false
    // The local itemName shadows the property. The unit is appended in parentheses only when its
    // name is non-empty, so "Tea" with unit "cup" gives "Tea (cup)".
    val nameWithStockUnit: String get() {
        var itemName = this.itemName
        if (stockUnit?.stockUnitName.isNullOrEmpty().not()) {
            itemName = "$itemName (${stockUnit?.stockUnitName})"
        }
        return itemName
    }

    // Returns an empty string both when stockUnit is null and when its name is empty, so callers
    // can test for a blank value instead of null.
    val stockUnitName: String get() {
        return if (stockUnit?.stockUnitName.isNullOrEmpty().not()) {
            stockUnit?.stockUnitName!!
        } else ""
    }

    // The label string is picked by item type, and the figure shown is new plus processing: new 2
    // and processing 1 give a bold " 3" followed by the unit.
    fun getQuantityWithUnit(context: Context, isInDetail: Boolean = false) : SpannedString {
        val unit = stockUnitName
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(if (itemType.isWeight()) context.getString(R.string.tl) else context.getString(R.string.sl))
        val styleSpan = StyleSpan(Typeface.BOLD)
        val start = spannableStringBuilder.length
        val sumQuantity = newQuantity.add(processingQuantity)
        spannableStringBuilder.append(" " + FormatUtil.formatDouble(sumQuantity))
        // The span runs from start to the current end. With an exclusive end, the unit appended
        // next is not bold.
        spannableStringBuilder.setSpan(styleSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (unit.isNotBlank()) {
            spannableStringBuilder.append(" " + unit)
        }
        // Copying into a SpannedString returns a result whose text and spans cannot be changed.
        return SpannedString(spannableStringBuilder)
    }

    // Uses the same layout as getQuantityWithUnit but shows only newQuantity.
    fun getNewQuantityWithUnit(context: Context) : SpannedString {
        val unit = stockUnitName
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(if (itemType.isWeight()) context.getString(R.string.tl) else context.getString(R.string.sl))
        val styleSpan = StyleSpan(Typeface.BOLD)
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(" " + FormatUtil.formatDouble(newQuantity))
        spannableStringBuilder.setSpan(styleSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (unit.isNotBlank()) {
            spannableStringBuilder.append(" " + unit)
        }
        return SpannedString(spannableStringBuilder)
    }

    // Uses the same layout, with the bold figure taken from the caller's quantity.
    fun getWithUnit(context: Context, quantity: BigDecimal) : SpannedString {
        val unit = stockUnitName
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(if (itemType.isWeight()) context.getString(R.string.tl) else context.getString(R.string.sl))
        val styleSpan = StyleSpan(Typeface.BOLD)
        val start = spannableStringBuilder.length
        spannableStringBuilder.append(" " + FormatUtil.formatDouble(quantity))
        spannableStringBuilder.setSpan(styleSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        if (unit.isNotBlank()) {
            spannableStringBuilder.append(" " + unit)
        }
        return SpannedString(spannableStringBuilder)
    }

    fun getNameVariant(): String {
        return variant.itemVariantName
    }

    // Counts waiting and confirmed cancels together, so waiting 1 plus cancelled 2 with unit "cup"
    // shows the formatted 3 followed by " cup".
    fun getQuantityDescWithUnit(): String {
        var quantityDesc = getTotalCancelQuantity().formatNumber()
        if (stockUnit?.stockUnitName.isNullOrEmpty().not()) {
            quantityDesc = "$quantityDesc ${stockUnit?.stockUnitName}"
        }
        return quantityDesc
    }

    // Sorting by modSetId puts the options of one set next to each other. A separator (newline, or
    // " / " when isBreakLine is false) goes only before the first rendered option of a new set.
    // Later options of the same set are appended directly after it.
    fun getModSetDetail(
        isBreakLine: Boolean = true, isCook: Boolean = false,
        isShowAdd: Boolean = false
    ): String {
        val sb = StringBuilder()
        val sortedOptions = modOptions.sortedBy {
            it.modSetId
        }
        // Holds the sets that already have an option written. A set is added only after a
        // non-empty value, so a set whose first option renders empty gets the true form on its
        // next option.
        var modSetIds: ArrayList<String> = arrayListOf()
        sortedOptions.forEach {
            if (it.mIsCheck) {
                // An option of a set already started is rendered with false as the first argument;
                // the first option of a set gets true.
                val isPrefix = modSetIds.contains(it.modSetId)

                val value =
                    if (isPrefix) it.toString(false, isCook, isShowAdd) else it.toString(
                        true, isCook, isShowAdd
                    )

                if (value.isNotEmpty()) {
                    if (!modSetIds.contains(it.modSetId)) {
                        if (sb.isNotEmpty()) {
                            if (isBreakLine) {
                                sb.append("\n")
                            } else {
                                sb.append(" / ")
                            }
                        }
                        modSetIds.add(it.modSetId)
                    }
                    sb.append(value)
                }

            }
        }
        // The trim removes any edge whitespace left by the options' own text.
        return sb.toString().trim()
    }

    fun isWeight(): Boolean {
        return itemType.isWeight()
    }

    // Weight items count by weight and all other items by quantity. The status checks below
    // compare against this base.
    fun getRawQuantity(): BigDecimal {
        return if (isWeight()) {
            weight
        } else {
            quantity
        }
    }

    // True when cancelled plus waiting cancels equal everything not yet returned. For raw 5,
    // finished 1, ready 1, cancelled 2 and waiting 1, the check is 3 against 3, so the result is
    // true.
    fun isCancelAll(): Boolean {
        val totalCancel =  cancelQuantity.add(waitingCancelQuantity)
        val totalCanCancel =  getRawQuantity()
            .subtract(finishedQuantity)
            .subtract(readyToServeQuantity)
        return totalCancel.equal(totalCanCancel)
    }

    // This mirrors isCancelAll: with raw 5 and one cancel, finished plus ready must reach exactly
    // 4.
    fun isReturnAll(): Boolean {
        val totalReturned =  finishedQuantity.add(readyToServeQuantity)
        val total =  getRawQuantity()
            .subtract(cancelQuantity)
            .subtract(waitingCancelQuantity)
        return totalReturned.equal(total)
    }

    // True as soon as any unit is cancelled or waiting to cancel, whether or not the whole item
    // is.
    fun isCancelPart(): Boolean {
        return cancelQuantity.add(waitingCancelQuantity).greaterThan(BigDecimal.ZERO)
    }

    // Gives the same sum that getQuantityWithUnit displays.
    fun getCurrentQuantity(): BigDecimal {
        return newQuantity + processingQuantity
    }

    // Call this before edits that resetData may need to undo. BigDecimal is immutable, so copying
    // references is enough. rejectByKitchenQuantity has no twin and is not snapshotted.
    fun cacheData() {
        cacheFinishedQuantity = finishedQuantity
        cacheProcessingQuantity = processingQuantity
        cacheNewQuantity = newQuantity
        cacheCancelQuantity = cancelQuantity
        cacheWaitingCancelQuantity = waitingCancelQuantity
        cacheReadyToServeQuantity = readyToServeQuantity
    }

    // Snapshots another item's live counts into this item's cache, for example the server's state,
    // without touching this item's live counts.
    fun cacheData(spmKitchenItem: SPMKitchenItem) {
        cacheFinishedQuantity = spmKitchenItem.finishedQuantity
        cacheProcessingQuantity = spmKitchenItem.processingQuantity
        cacheNewQuantity = spmKitchenItem.newQuantity
        cacheCancelQuantity = spmKitchenItem.cancelQuantity
        cacheWaitingCancelQuantity = spmKitchenItem.waitingCancelQuantity
        cacheReadyToServeQuantity = spmKitchenItem.readyToServeQuantity
    }

    // If no snapshot was taken, this restores whatever the cache fields were built with, which is
    // zero by default.
    fun resetData() {
        finishedQuantity = cacheFinishedQuantity
        processingQuantity = cacheProcessingQuantity
        newQuantity = cacheNewQuantity
        cancelQuantity = cacheCancelQuantity
        waitingCancelQuantity = cacheWaitingCancelQuantity
        readyToServeQuantity = cacheReadyToServeQuantity
    }

    // Replaces the six live counts but leaves the caches and rejectByKitchenQuantity alone, so a
    // later resetData still returns to the earlier snapshot.
    fun updateQuantity(kitchenItem: SPMKitchenItem) {
        finishedQuantity = kitchenItem.finishedQuantity
        processingQuantity = kitchenItem.processingQuantity
        newQuantity = kitchenItem.newQuantity
        cancelQuantity = kitchenItem.cancelQuantity
        waitingCancelQuantity = kitchenItem.waitingCancelQuantity
        readyToServeQuantity = kitchenItem.readyToServeQuantity
    }

    fun getTotalCancelQuantity(): BigDecimal {
        return waitingCancelQuantity.add(cancelQuantity)
    }

    fun getTotalFinishQuantity(): BigDecimal {
        return finishedQuantity.add(readyToServeQuantity)
    }

    // The leading "+ " marks the variant as an addition under the item name.
    fun getVariantName(): String {
        return "+ ${variant.itemVariantName}"
    }

    fun getVariantWithPrice(): String {
        return "+ ${variant.itemVariantName} ${variant.rawPrice.formatMoney()}"
    }

    // Every occurrence of the marker is removed and the rest returned, so
    // "KITCHEN_RECEIPT_NUMBER12" yields "12". A name without the marker yields an empty string.
    val receiptNumber: String get() {
        return if (kitchenReceiptName.contains("KITCHEN_RECEIPT_NUMBER")) {
            kitchenReceiptName.replace("KITCHEN_RECEIPT_NUMBER", "")
        } else {
            ""
        }
    }

    // Treats the other item's counts as deltas: a negative newQuantity in model lowers this item's
    // count. Nothing is clamped.
    fun changeQuantity(model: SPMKitchenItem) {
        newQuantity = newQuantity.add(model.newQuantity)
        processingQuantity = processingQuantity.add(model.processingQuantity)
        finishedQuantity = finishedQuantity.add(model.finishedQuantity)
        readyToServeQuantity = readyToServeQuantity.add(model.readyToServeQuantity)
        cancelQuantity = cancelQuantity.add(model.cancelQuantity)
        waitingCancelQuantity = waitingCancelQuantity.add(model.waitingCancelQuantity)
    }

    // Acts only while some units are ready to serve, and readyToServeQuantity itself is not
    // changed. A negative value is clamped at zero: finished 1 with value -3 becomes 0.
    fun updateQuantityFinished(value: BigDecimal) {
        if (readyToServeQuantity > BigDecimal.ZERO) {
            finishedQuantity = finishedQuantity.add(value)
            if (finishedQuantity < BigDecimal.ZERO) {
                finishedQuantity = BigDecimal.ZERO
            }
        }
    }
}
