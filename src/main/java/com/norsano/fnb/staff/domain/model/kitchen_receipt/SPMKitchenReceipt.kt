/*
 * Models one kitchen ticket for a cart and keeps only items whose subKitchen flag is false. From
 * the remaining items and fields it derives a display label chosen by dineType, a combined kitchen
 * and client key, and two cancel checks. Shipping labels use partnerOrderId instead of cartName
 * when shippingMethodType equals Constant.ShippingType.AHAMOVE and partnerOrderId is not empty.
 */
package com.norsano.fnb.staff.domain.model.kitchen_receipt

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import java.math.BigDecimal

data class SPMKitchenReceipt(
        val clientId: String = "",
        val cartId: String = "",
        val cartTable: SPMCartItemTable? = null,
        val cashierName: String = "",
        val createdOn: Long = 0,
        val dineType: String = "",
        val kitchenId: String = "",
        val merchantId: Int = 0,
        val shippingMethodType: String = "",
        var status: String = "",
        val storeId: Int = 0,
        val userId: String = "",
        val userType: String = "",
        val cartName: String = "",
        val shippingMethodName: String = "",
        var kitchenItems: List<SPMKitchenItem> = emptyList(),
        val dirty: Int = 0,
        var partnerOrderId: String = "",
        var partnerShortOrderId: String = "",
        var receiptNumber:String = "",
) : Model() {

    /**
     * The filter reassigns the property after the constructor sets it, and copy() calls the
     * constructor again, so copies are filtered too.
     */
    init {
        // Sub-kitchen items are not kept on the receipt
        kitchenItems = kitchenItems.filter { !it.subKitchen }
    }

    fun getKitchenReceiptName(context: Context): String {
        return when (dineType) {
            "dine_in" -> {
                // With area "A" and table "5" this gives "A - 5"; a dine-in receipt with no table
                // shows cartName alone.
                cartTable?.let {
                    it.areaName + " - " + it.tableName
                } ?: run {
                    cartName
                }
            }
            "take_away" -> {
                context.getString(R.string.take_away) + " - " + cartName
            }
            "shipping" -> {
                getNames()
            }
            else -> {
                shippingMethodName
            }
        }
    }

    private fun getNames(): String {
        return if (isAhamove()) {
            // An empty partner order id falls back to cartName, so the label never ends in "- ".
            val order = if (partnerOrderId.isEmpty()) cartName else partnerOrderId
            "$shippingMethodName - $order"
        } else {
            "$shippingMethodName - $cartName"
        }
    }

    private fun isAhamove(): Boolean {
        return shippingMethodType == Constant.ShippingType.AHAMOVE
    }

    fun toKitchenIdAndId(): String {
        // Kitchen "K1" and client "C9" give "K1;C9".
        return "$kitchenId;$clientId"
    }

    /**
     * An empty item list sums every quantity to zero, so such a receipt counts as waiting whenever
     * its status is "processing".
     */
    fun isWaitingForCancel(): Boolean {
        var totalNewQuantity = BigDecimal.ZERO
        var processingQuantity = BigDecimal.ZERO
        var finishedQuantity = BigDecimal.ZERO
        var readyQuantity = BigDecimal.ZERO
        kitchenItems.forEach {
            totalNewQuantity = totalNewQuantity.add(it.newQuantity)
            processingQuantity = processingQuantity.add(it.processingQuantity)
            finishedQuantity = finishedQuantity.add(it.finishedQuantity)
            readyQuantity = readyQuantity.add(it.readyToServeQuantity)
        }
        // compareTo ignores scale, so 0.00 counts as zero, where equals would not.
        return status == "processing" && totalNewQuantity.compareTo(BigDecimal.ZERO) == 0
                && processingQuantity.compareTo(BigDecimal.ZERO) == 0
                && finishedQuantity.compareTo(BigDecimal.ZERO) == 0
                && readyQuantity.compareTo(BigDecimal.ZERO) == 0
    }

    fun isCancelAll(): Boolean {
        // all() is true on an empty list, so a receipt with every item filtered out counts as
        // fully cancelled.
        return kitchenItems.all { it.isCancelAll() }
    }
}
