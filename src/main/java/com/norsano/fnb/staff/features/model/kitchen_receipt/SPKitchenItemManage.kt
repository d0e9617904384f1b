/*
 * Keeps kitchen receipt items for the app-wide instance and works out how a cancelled or finished
 * quantity spreads across them. Callers set a snapshot in kitchenItemRaw or kitchenItemsRaw, call
 * updateQuantityReturn or updateQuantity, then read kitchenItem or kitchenItems. Each call
 * rebuilds its result from the snapshot, so results do not stack. It also keeps a
 * receipt-to-device map that isChangeOtherDevice checks once per receipt, and a set of ids marked
 * as new.
 */
package com.norsano.fnb.staff.features.model.kitchen_receipt

import com.google.gson.Gson
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.equal
import com.norsano.fnb.staff.features.utils.greaterThan
import com.norsano.fnb.staff.features.utils.lessThan
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPKitchenItemManage @Inject constructor(val gson: Gson) {

    var kitchenItemRaw: SPMKitchenItem = SPMKitchenItem()
    var kitchenItemsRaw: List<SPMKitchenItem> = emptyList()
        get() = field

    var kitchenItem: SPMKitchenItem = SPMKitchenItem()
    var kitchenItems: List<SPMKitchenItem> = emptyList()
        get() = field

    var isUpdate = true

    var totalQuantity = BigDecimal.ZERO

    /**
     * Sums getCurrentQuantity over every raw item, with a null quantity counting as zero. An empty
     * list gives zero.
     */
    val rawAll: BigDecimal
        get() {
            var rawAll = BigDecimal.ZERO
            kitchenItemsRaw.forEach { kitchenRaw ->
                rawAll += (kitchenRaw.getCurrentQuantity() ?: BigDecimal.ZERO)
            }

            return rawAll
        }

    /**
     * Works on one item. kitchenItem is copied again from kitchenItemRaw on each call. The method
     * is synchronized on this instance, as updateQuantity is.
     */
    @Synchronized
    fun updateQuantityReturn(quantity: BigDecimal, isCancel: Boolean) {
        kitchenItem = kitchenItemRaw.copy()
        if (isCancel) {
            // comparePre < 1 means quantity is at most newQuantity. Example: newQuantity 2,
            // processingQuantity 5 and cancel 3 give waitingCancelQuantity +3, newQuantity 0 and
            // processingQuantity 4.
            val comparePre = quantity.compareTo(kitchenItem.newQuantity)
            kitchenItem.waitingCancelQuantity = kitchenItem.waitingCancelQuantity.add(quantity)
            if (comparePre < 1) {
                kitchenItem.newQuantity = kitchenItem.newQuantity.subtract(quantity)

                return
            } else {
                val remainQuantity = quantity.subtract(kitchenItem.newQuantity)

                kitchenItem.newQuantity = BigDecimal.ZERO
                kitchenItem.processingQuantity =
                    kitchenItem.processingQuantity.subtract(remainQuantity)

                return
            }
        }
        // Finishing takes from processingQuantity first and the rest from newQuantity. Example:
        // processing 2, new 4 and finish 3 give finished +3, processing 0 and new 3.
        val comparePre = quantity.compareTo(kitchenItem.processingQuantity)
        kitchenItem.finishedQuantity = kitchenItem.finishedQuantity.add(quantity)
        if (comparePre < 1) {
            kitchenItem.processingQuantity = kitchenItem.processingQuantity.subtract(quantity)

            return
        } else {
            val remainQuantity = quantity.subtract(kitchenItem.processingQuantity)

            kitchenItem.processingQuantity = BigDecimal.ZERO
            kitchenItem.newQuantity = kitchenItem.newQuantity.subtract(remainQuantity)

            return
        }
    }

    /**
     * Spreads quantity over the whole list into kitchenItems. With isCancel it cancels newQuantity
     * newest first; otherwise it finishes processingQuantity oldest first.
     */
    @Synchronized
    fun updateQuantity(quantity: BigDecimal, isCancel: Boolean) {
        if (isCancel) {
            var tempQuantity = quantity

            // Deep copy of the raw items through JSON
            kitchenItems = gson.fromJson(
                gson.toJson(kitchenItemsRaw),
                ListOfSomething(SPMKitchenItem::class.java)
            )

            // Newest createdOn comes first, so cancellation drains the latest items before older
            // ones.
            kitchenItems = kitchenItems.toMutableList().sortedByDescending { it.createdOn }
            // return@forEach only skips to the next item, so once tempQuantity is zero every later
            // item stays unchanged.
            kitchenItems.forEach {

                if (tempQuantity.equal(0)) {
                    return@forEach
                }

                // Example: cancelling 5 over newQuantity 3 then 4. The first item gives all 3,
                // leaving 2. The second drops to 2 with waitingCancelQuantity +2, and the
                // remainder becomes zero.
                if (tempQuantity.greaterThan(it.newQuantity)) {
                    tempQuantity = tempQuantity.subtract(it.newQuantity)
                    it.waitingCancelQuantity = it.waitingCancelQuantity.add(it.newQuantity)

                    it.newQuantity = BigDecimal.ZERO

                    return@forEach
                } else {
                    val preQuantity = it.newQuantity
                    it.newQuantity = it.newQuantity.subtract(tempQuantity)
                    it.waitingCancelQuantity = it.waitingCancelQuantity.add(tempQuantity)

                    // When the remainder equals preQuantity, the subtraction below also leaves
                    // zero.
                    if (tempQuantity.lessThan(preQuantity)) {
                        tempQuantity = BigDecimal.ZERO
                        return@forEach
                    }

                    tempQuantity = tempQuantity.subtract(preQuantity)
                    return@forEach
                }
            }
        } else {
            var tempQuantity = quantity

            // Deep copy of the raw items through JSON
            kitchenItems = gson.fromJson(
                gson.toJson(kitchenItemsRaw),
                ListOfSomething(SPMKitchenItem::class.java)
            )

            // Oldest createdOn comes first, so finishing completes the earliest items before newer
            // ones.
            kitchenItems = kitchenItems.toMutableList().sortedBy { it.createdOn }

            kitchenItems.forEach {
                if (tempQuantity.equal(0)) {
                    return@forEach
                }
                // An item holding less in processing than remains is fully finished, and the rest
                // carries on to the next item.
                if (tempQuantity.greaterThan(it.processingQuantity)) {
                    tempQuantity = tempQuantity.subtract(it.processingQuantity)
                    it.finishedQuantity = it.finishedQuantity.add(it.processingQuantity)

                    it.processingQuantity = BigDecimal.ZERO

                    return@forEach
                } else {
                    val preQuantity = it.processingQuantity
                    it.processingQuantity = it.processingQuantity.subtract(tempQuantity)
                    it.finishedQuantity = it.finishedQuantity.add(tempQuantity)

                    tempQuantity = tempQuantity.subtract(preQuantity)

                    if (tempQuantity.lessThan(preQuantity)) {
                        tempQuantity = BigDecimal.ZERO
                        return@forEach
                    }

                    tempQuantity = tempQuantity.subtract(preQuantity)
                    return@forEach
                }
            }
        }
    }

    /**
     * Maps receipt id to device id. setKitchenAndDevice fills it and isChangeOtherDevice clears
     * one receipt at a time.
     */
    var mapOfKitchenIdAndDeviceId: MutableMap<String, String> = mutableMapOf()
    /**
     * True unless the receipt is mapped to this device, and an empty map always counts as changed.
     * The receipt's entry is removed either way, so a repeat call with no new setKitchenAndDevice
     * returns true.
     */
    fun isChangeOtherDevice(kitchenReceiptId: String): Boolean {
        val deviceId: String = SPGetInfoDevice.getDeviceId(SPApplication.getInstance())

        if (mapOfKitchenIdAndDeviceId.isEmpty()) {
            mapOfKitchenIdAndDeviceId.remove(kitchenReceiptId)
            return true
        }

        val isChanged = mapOfKitchenIdAndDeviceId.none { entry ->
            entry.key == kitchenReceiptId && entry.value == deviceId
        }

        mapOfKitchenIdAndDeviceId.remove(kitchenReceiptId)
        return isChanged
    }

    /**
     * Defaults to the current device, and a later call for the same receipt overwrites the earlier
     * device.
     */
    fun setKitchenAndDevice(
        kitchenReceiptId: String,
        deviceId: String = SPGetInfoDevice.getDeviceId(SPApplication.getInstance())
    ) {
        mapOfKitchenIdAndDeviceId[kitchenReceiptId] = deviceId
    }

    /**
     * Ids marked as new; because this is a set, adding an id twice keeps one copy.
     */
    var kitchenNew: MutableSet<String> = mutableSetOf()

    fun containInNew(newId: String): Boolean {
        return kitchenNew.contains(newId)
    }

    fun removeNewId(newId: String) {
        kitchenNew.remove(newId)
    }
}
