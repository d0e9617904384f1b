/*
 * Holds the parameters of an e-invoice request as one Kotlin data class that Gson maps to and from
 * JSON. Each property's SerializedName key is the same as the property name, so renaming a Kotlin
 * property leaves the JSON field unchanged. The properties cover the customer, order, payment, tax
 * receiver and line items, which are given as a list of ItemEInvoice.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so on the JVM Kotlin also generates a no-argument constructor.
 * Money amounts use BigDecimal, but exchange_rate is a Long. direct_discount and redeem are the
 * only non-null properties and default to BigDecimal.ZERO. client_time and partner_created_on
 * default to 0, export_for defaults to "organization", and every other property defaults to null.
 * invoice_series, invoice_series_id, status and type are var, so they can be changed in place,
 * while the other properties change only through copy().
 */
data class SPParamEInvoice(
    @SerializedName("client_time")
    val client_time: Long? = 0,
    @SerializedName("created_on")
    val created_on: Long? = null,
    @SerializedName("currencies")
    val currencies: String? = null,
    @SerializedName("cus_bank_account")
    val cus_bank_account: String? = null,
    @SerializedName("cus_bank_name")
    val cus_bank_name: String? = null,
    @SerializedName("cus_name")
    val cus_name: String? = null,
    @SerializedName("cus_phone")
    val cus_phone: String? = null,
    @SerializedName("customer_id")
    val customer_id: String? = null,
    @SerializedName("discount")
    val discount: BigDecimal? = null,
    @SerializedName("discount_type")
    val discount_type: String? = null,
    @SerializedName("exchange_rate")
    val exchange_rate: Long? = null,
    @SerializedName("invoice_number")
    val invoice_number: String? = null,
    @SerializedName("invoice_series")
    var invoice_series: String? = null,
    @SerializedName("invoice_series_id")
    var invoice_series_id: String? = null,
    @SerializedName("items")
    val items: List<ItemEInvoice>? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("order_id")
    val order_id: String? = null,
    @SerializedName("order_time")
    val order_time: Long? = null,
    @SerializedName("partner_created_on")
    val partner_created_on: Long? = 0,
    @SerializedName("payment_method_id")
    val payment_method_id: String? = null,
    @SerializedName("payment_method_name")
    val payment_method_name: String? = null,
    @SerializedName("payment_method_type")
    val payment_method_type: String? = null,
    @SerializedName("receipt")
    val receipt: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("tax")
    val tax: BigDecimal? = null,
    @SerializedName("tax_rec_no")
    val tax_rec_no: String? = null,
    @SerializedName("tax_receive_address")
    val tax_receive_address: String? = null,
    @SerializedName("tax_receive_email")
    val tax_receive_email: String? = null,
    @SerializedName("tax_receiver")
    val tax_receiver: String? = null,
    @SerializedName("tax_type")
    val tax_type: String? = null,
    @SerializedName("total_price")
    val total_price: BigDecimal? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("client_id")
    val client_id: String? = null,
    @SerializedName("direct_discount")
    val direct_discount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("redeem")
    val redeem: BigDecimal = BigDecimal.ZERO,
    @SerializedName("tax_percent")
    val tax_percent: BigDecimal? = null,
    @SerializedName("export_for")
    val export_for: String? = "organization",
)
