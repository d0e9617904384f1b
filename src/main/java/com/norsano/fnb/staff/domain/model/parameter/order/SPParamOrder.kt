/*
 * Holds an order request whose properties map to snake_case JSON keys through Gson annotations.
 * Every constructor parameter has a default, so callers pass only what they know. The init block
 * bounds totalPrice once, at construction.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo

/**
 * totalPrice, clientId, starCashId, debtStatus and serialNumber are var, so they can change after
 * construction, and the init bounds are not reapplied to later assignments.
 */
data class SPParamOrder(
        val note: String = "",
        @SerializedName("total_discount")
        val totalDiscount: Double = 0.0,
        @SerializedName("client_time")
        val clientTime: Long = 0,
        @SerializedName("device_id")
        val deviceId: String = "",
        @SerializedName("total_price")
        var totalPrice: Double = 0.0,
        @SerializedName("loyalty_card")
        val loyalty: SPParamOrderDetailLoyalty? = null,
        val payments: List<SPParamOrderPayment> = listOf(),
        @SerializedName("cashier_name")
        val cashierName: String = "",
        @SerializedName("staff_name")
        val staffName: String? = "",
        @SerializedName("order_time")
        val orderTime: Long = 0L,
        @SerializedName("client_id")
        var clientId: String = "",
        @SerializedName("cart_id")
        val cartId: String? = null,
        @SerializedName("dine_type")
        val dineType: String = "",
        val discounts: List<SPParamOrderDiscount> = listOf(),
        @SerializedName("total_item_price")
        val totalItemPrice: Double = 0.0,
        val name: String = "",
        @SerializedName("service_fees")
        val serviceFees: List<SPParamOrderServiceFee> = listOf(),
        val shipment: SPParamOrderShipment? = null,
        val taxes: List<SPParamOrderTax> = listOf(),
        @SerializedName("customer_id")
        val customerId: String? = null,
        val items: List<SPParamOrderItem> = listOf(),
        @SerializedName("order_type")
        val orderType: String = "",
        val table: SPParamOrderTable? = null,
        @SerializedName("customer_count")
        val customerCount: Int = 0,
        val status: String = "",
        @SerializedName("financial_status")
        val financialStatus: String = "",
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName("user_type")
        val userType: String? = null,
        @SerializedName("cash_id")
        val cashId: String? = null,
        val combos: List<SPParamOrderCombo>? = null,
        @SerializedName("shipping_method_type")
        val shippingMethodType: String? = null,
        @SerializedName("start_cash_id")
        var starCashId: String? = null,
        @SerializedName("customer_info")
        val customerInfo: SPCartCustomerInfo? = null,
        @SerializedName("tables")
        val tables: List<SPParamOrderTable>? = null,
        @SerializedName("debt_status")
        var debtStatus: String? = null,
        @SerializedName("serial_number")
        var serialNumber: String? = null
) : ModelEntity() {
    // Keep totalPrice within 0..1E13, also based on totalItemPrice
    init {
        // A negative total becomes zero. For example, -12.5 becomes 0.0.
        if (totalPrice < 0.0) {
            totalPrice = 0.0
        }

        // This tests totalItemPrice, but it resets totalPrice. A negative item total zeroes the
        // order total even when totalPrice was positive. totalItemPrice itself is a val and is
        // left as passed.
        if(totalItemPrice < 0.0){
            totalPrice = 0.0
        }

        // This caps the total at 1E13, so 2.5E13 becomes 1E13.
        if(totalPrice > 1E13){
            totalPrice = 1E13
        }
        // This check runs last, so it overrides the earlier ones. For example, with totalPrice =
        // -5 and totalItemPrice = 2E13, the first check sets 0.0 and this one then sets totalPrice
        // to 1E13.
        if(totalItemPrice > 1E13){
            totalPrice = 1E13
        }
    }
}
