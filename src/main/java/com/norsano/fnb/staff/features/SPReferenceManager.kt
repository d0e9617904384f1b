/*
 * Keeps a receipt counter for each store in SharedPreferences and formats receipt numbers with it.
 * The counter lives in the companion field RECEIPT_NUMBER, which every instance shares.
 * checkStoreInfo reloads it from the saved count: on a store change it replaces the counter, and
 * otherwise it only raises it. updateNumberCode finds the highest counter among order payments and
 * saves the raised value under the store's key. That method and getReceiptNumber run under a lock
 * on mObject.
 */
package com.norsano.fnb.staff.features

import android.content.SharedPreferences
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.Number2StringUtil
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPReferenceManager @Inject constructor(val sharedPreferences: SharedPreferences) {

    companion object {
        /**
         * Changed only inside checkStoreInfo and updateNumberCode, and it only grows unless the
         * store id changes.
         */
        var RECEIPT_NUMBER: Int = 0
    }

    /**
     * Store id last seen by checkStoreInfo, used to detect a switch of store.
     */
    var mCurrentStore = 0
    var mObject = Any()

    fun getReceiptNumber(): String {
        synchronized(mObject) {
            val currentReceipt = AppPrefs.get<Int>(sharedPreferences, "pref_order_number", null) ?: 0
            LogUtil.error("GenReference getReceiptNumber " + currentReceipt)
            // Refreshes RECEIPT_NUMBER from preferences before formatting.
            checkStoreInfo()
            return Number2StringUtil.number2String(currentReceipt, RECEIPT_NUMBER, 8)
        }
    }

    fun updateNumberCode(orders: List<SPMOrder>) {
        LogUtil.error("GenReference", "updateNumberCode " + RECEIPT_NUMBER)
        synchronized(mObject) {
            run {
                LogUtil.error("GenReference", "run " + RECEIPT_NUMBER)
                // Ends one past the highest counter found, so a receipt ending in 0000041 gives
                // 42. With no parsable receipts it stays 1.
                var maxNumber = 1
                for (order in orders) {
                    val payments = order.payments
                    for (payment in payments) {
                        try {
                            if (payment.receiptNumber.isNotEmpty()) {
                                // The last 7 characters hold the running receipt counter
                                val num = payment.receiptNumber.substring(payment.receiptNumber.length - 7)
                                val intValue = num.toInt()
                                if (intValue >= maxNumber) {
                                    maxNumber = intValue
                                    maxNumber++
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
                LogUtil.error("GenReference", "end " + RECEIPT_NUMBER + " " + maxNumber)
                checkStoreInfo()
                // Returns without writing when the counter is already ahead, so the saved count
                // never goes down here.
                if (maxNumber < RECEIPT_NUMBER) {
                    return@run
                }
                RECEIPT_NUMBER = if (maxNumber > RECEIPT_NUMBER) maxNumber else RECEIPT_NUMBER
                val storeId = AppPrefs.get<Int>(sharedPreferences, "pref_store_id", 0) ?: 0
                val key =
                    if (storeId != 0) "pref_order_count_" + storeId
                    else "pref_order_count"
                AppPrefs.set(
                    sharedPreferences,
                    key,
                    RECEIPT_NUMBER
                )
            }
        }
    }

    fun checkStoreInfo() {
        val currentStoreID = AppPrefs.get<Int>(sharedPreferences, "pref_store_id", null) ?: 0
        // A store with no key of its own falls back to this shared count.
        val referenceNumber = AppPrefs.get<Int>(sharedPreferences, "pref_order_count", 0) ?: 0
        val storeId = AppPrefs.get<Int>(sharedPreferences, "pref_store_id", 0) ?: 0
        // Stores other than the default keep their own counter key
        val referenceNumberNew = if (storeId == 0) {
            AppPrefs.get<Int>(sharedPreferences, "pref_order_count", referenceNumber) ?: referenceNumber
        } else {
            AppPrefs.get<Int>(sharedPreferences, "pref_order_count_" + storeId, referenceNumber) ?: referenceNumber
        }
        val prefReceiptValue = referenceNumberNew
        // On a store switch the value is taken even if it is lower than the current counter.
        if (mCurrentStore != currentStoreID) {
            RECEIPT_NUMBER = prefReceiptValue
            mCurrentStore = currentStoreID
        } else {
            RECEIPT_NUMBER = if (prefReceiptValue > RECEIPT_NUMBER) prefReceiptValue else RECEIPT_NUMBER
        }
    }

}
