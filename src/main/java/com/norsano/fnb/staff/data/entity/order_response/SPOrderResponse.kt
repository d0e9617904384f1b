/*
 * Holds one order record as it arrives from JSON: the SerializedName annotations map snake_case
 * keys onto camelCase properties, and the rest are matched by name. The class extends ModelEntity
 * and carries the order's money totals, payments, refunds, discounts, items, table and shipment
 * data. Its two helper methods answer whether any attached payment uses a given payment method id
 * or type.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.order_response.items.SPOrderItemResponse
import com.norsano.fnb.staff.data.entity.order_response.items.SPOrderShipmentResponse
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCombo
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderDetailLoyalty

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. Only
 * debtStatus and startCashId are var, so they are the only fields that can change after
 * construction. refunds, combos, dcrDebts and tables are nullable lists, so callers must handle
 * null as well as empty for those.
 */
data class SPOrderResponse(
    val note: String? = "",
    @SerializedName("total_discount")
    val totalDiscount: Double = 0.0,
    @SerializedName("payments")
    val payments: List<SPOrderPaymentResponse> = emptyList(),
    @SerializedName("cashier_name")
    val cashierName: String = "",
    @SerializedName("order_time")
    val orderTime: Long = 0L,
    @SerializedName("client_id")
    val clientId: String = "",
    val refunds: List<SPOrderRefundResponse>? = emptyList(),
    @SerializedName("cart_id")
    val cartId: String? = "",
    @SerializedName("dine_type")
    val dineType: String = "",
    @SerializedName("total_item_price")
    val totalItemPrice: Double = 0.0,
    val discounts: List<SPOrderDiscountResponse> = emptyList(),
    @SerializedName("item_discount")
    val itemDiscount: SPOrderItemImmediateDiscountResponse? = null,
    @SerializedName("service_fees")
    val serviceFees: List<SPOrderServiceFeeResponse> = emptyList(),
    val taxes: List<SPOrderTaxResponse> = emptyList(),
    @SerializedName("order_type")
    val orderType: String = "",
    val table: SPOrderTableResponse? = SPOrderTableResponse(),
    @SerializedName("customer_count")
    val customerCount: Int = 0,
    @SerializedName("modified_on")
    val modifiedOn: Long = 0L,
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("client_time")
    val clientTime: Long = 0L,
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("created_on")
    val createdOn: Int = 0,
    val name: String? = "",
    @SerializedName("customer_id")
    val customerId: String? = null,
    val items: List<SPOrderItemResponse> = emptyList(),
    val status: String = "",
    @SerializedName("financial_status")
    val financialStatus: String = "",
    @SerializedName("print")
    val isNeedPrint: Boolean = false,
    val shipment: SPOrderShipmentResponse? = SPOrderShipmentResponse(),
    @SerializedName("cash_id")
    val cashId: String? = null,
    val cancelled: SPOrderCancelledResponse? = null,
    val combos: List<SPParamOrderCombo>? = null,
    @SerializedName("staff_name")
    val staffName: String? = null,
    @SerializedName("shipping_method_type")
    val shippingMethodType: String? = null,
    @SerializedName("loyalty_card")
    val loyalty: SPParamOrderDetailLoyalty? = null,
    @SerializedName("dcr_debts")
    val dcrDebts: List<SPDebtOrder>? = null,
    @SerializedName("tables")
    val tables: List<SPOrderTableResponse>? = null,
    @SerializedName("debt_status")
    var debtStatus: String? = null,
    @SerializedName("print_time")
    val printTime: Int? =0,
    @SerializedName("device_name_print")
    val deviceNamePrint: String? = "",
    @SerializedName("start_cash_id")
    var startCashId: String? = null
) : ModelEntity(){

    // Maps each payment to its paymentMethodId and checks the resulting list for an exact,
    // case-sensitive string match. An empty payments list gives false. For example, payments with
    // ids "a" and "b" queried with "b" return true.
    fun includePaymentById(idPayment: String): Boolean {
        return payments.map { it.paymentMethodId }.contains(idPayment)
    }

    // Works like includePaymentById but compares paymentMethodType instead. Repeated types among
    // several payments make no difference, since the result is true as soon as any one of them
    // matches.
    fun includePaymentByType(typePayment: String): Boolean {
        return payments.map { it.paymentMethodType }.contains(typePayment)
    }
}
