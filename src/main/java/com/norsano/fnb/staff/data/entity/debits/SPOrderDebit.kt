/*
 * Holds one debt order read from JSON, with each field bound to its snake_case key through Gson's
 * SerializedName and the amount owed kept as BigDecimal for exact decimal values.
 */
package com.norsano.fnb.staff.data.entity.debits

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SPOrderDebit(
        @SerializedName("store_id")
        val storeId: Int = 0,
        @SerializedName("merchant_id")
        val merchantId: Int = 0,
        @SerializedName("customer_id")
        val customerId: String = "",
        @SerializedName("order_id")
        val orderId: String = "",
        @SerializedName("created_on")
        val createdOn: Long = 0L,
        @SerializedName("cashier_id")
        val cashierId: String = "",
        @SerializedName("money_debit")
        val moneyDebit: BigDecimal = BigDecimal.ZERO,
        @SerializedName("cashier_name")
        val cashierName: String = "",
        @SerializedName("receipt_number")
        val receiptNumber: String = ""

){
    /**
     * Declared in the class body rather than the constructor, so it is left out of equals,
     * hashCode, copy and toString, and toggling selection never changes data-class equality.
     */
    var isSelected = true
}
