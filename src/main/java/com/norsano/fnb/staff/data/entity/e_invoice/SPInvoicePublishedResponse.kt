/*
 * Holds a published e-invoice as Gson reads it from JSON and turns it into the domain model
 * SPMInvoicePublished. Every field is nullable, because Gson leaves a property null when its key
 * is absent or explicitly null. mapToModel is the only logic here. It swaps each null for a
 * neutral default: an empty string for text, 0L for epoch-style times, BigDecimal.ZERO for
 * amounts, and an empty list for items. It then builds the model in a single positional
 * constructor call, so callers never handle nulls after mapping.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import java.math.BigDecimal

/**
 * Each property's JSON key comes from its SerializedName annotation, not from the Kotlin name.
 * Renaming a property is therefore harmless, but changing an annotation string changes which key
 * is read.
 */
data class SPInvoicePublishedResponse(
    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("client_time")
    var clientTime: Long? = null,

    @SerializedName("receipt")
    var receipt: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("order_time")
    var orderTime: Long? = null,

    @SerializedName("customer_id")
    var customerId: String? = null,

    @SerializedName("tax_rec_no")
    var taxRecNo: String? = null,

    @SerializedName("tax_receiver")
    var taxReceiver: String? = null,

    @SerializedName("tax_receive_address")
    var taxReceiveAddress: String? = null,

    @SerializedName("tax_receive_email")
    var taxReceiveEmail: String? = null,

    @SerializedName("cus_name")
    var cusName: String? = null,

    @SerializedName("cus_phone")
    var cusPhone: String? = null,

    @SerializedName("created_on")
    var createdOn: Long? = null,

    @SerializedName("partner_created_on")
    var partnerCreatedOn: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("invoice_number")
    var invoiceNumber: String? = null,

    @SerializedName("currencies")
    var currencies: String? = null,

    @SerializedName("exchange_rate")
    var exchangeRate: String? = null,

    @SerializedName("items")
    val items: List<ItemEInvoice>? = null,

    @SerializedName("total_price")
    var totalPrice: BigDecimal? = null,

    @SerializedName("discount")
    var discount: BigDecimal? = null,

    @SerializedName("discount_type")
    var discountType: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("payment_method_name")
    var paymentMethodName: String? = null,

    @SerializedName("cus_bank_account")
    var cusBankAccount: String? = null,

    @SerializedName("cus_bank_name")
    var cusBankName: String? = null,

    @SerializedName("invoice_series")
    var invoiceSeries: String? = null,

    @SerializedName("tax")
    var tax: BigDecimal? = null,

    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,

    @SerializedName("payment_method_type")
    var paymentMethodType: String? = null,

    @SerializedName("tax_number")
    var taxNumber: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("tax_partner_status")
    var taxPartnerStatus: String? = null,

    @SerializedName("direct_discount")
    var directDiscount: BigDecimal? = null,

    @SerializedName("redeem")
    var redeem: BigDecimal? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("tax_percent")
    var taxPercent: BigDecimal? = null,

    @SerializedName("reference")
    var reference: String? = null,

    @SerializedName("reason")
    var reason: String? = null,

    @SerializedName("text_number")
    var textNumber: String? = null,

    @SerializedName("tax_partner_number")
    var taxPartnerNumber: String? = null,

    @SerializedName("sign_time")
    var signTime: Long? = null,

    @SerializedName("export_for")
    var exportFor: String? = null,

    @SerializedName("reservation_code")
    var reservationCode: String? = null,

    @SerializedName("author_name")
    var authorName: String? = null
) {
    // Returns a new model on each call and never changes this object's properties. Calling it
    // twice on the same response gives equal results. Each nested item is converted through its
    // own mapToModel, so nulls inside items follow that class's rules.
    fun mapToModel(): SPMInvoicePublished {
        // Each local shadows the property of the same name. Inside its own initializer the name
        // still refers to the property, so clientId.orEmpty() reads the deserialized value. Every
        // later use in this method sees the non-null local.
        val clientId = clientId.orEmpty()
        // A missing client_time becomes 0L, which a consumer cannot tell apart from a real zero
        // timestamp.
        val clientTime = clientTime ?: 0L
        val receipt = receipt.orEmpty()
        val orderId = orderId.orEmpty()
        val orderTime = orderTime ?: 0L
        val customerId = customerId.orEmpty()
        val taxRecNo = taxRecNo.orEmpty()
        val taxReceiver = taxReceiver.orEmpty()
        val taxReceiveAddress = taxReceiveAddress.orEmpty()
        val taxReceiveEmail = taxReceiveEmail.orEmpty()
        val cusName = cusName.orEmpty()
        val cusPhone = cusPhone.orEmpty()
        val createdOn = createdOn ?: 0L
        // Unlike created_on, which is read as a Long, partner_created_on is kept as the raw
        // string. No date parsing happens here.
        val partnerCreatedOn = partnerCreatedOn.orEmpty()
        val note = note.orEmpty()
        val invoiceNumber = invoiceNumber.orEmpty()
        val currencies = currencies.orEmpty()
        // The exchange rate stays text. No numeric conversion or validation is done, so a
        // malformed rate passes through unchanged.
        val exchangeRate = exchangeRate.orEmpty()
        // A null items list becomes emptyList(). A present but empty list maps to an empty list
        // too, so the model cannot distinguish the two cases.
        val items = items?.map { it.mapToModel() } ?: emptyList()
        // A null amount becomes BigDecimal.ZERO. For example, {"total_price": null} yields a total
        // of 0. The scale of a present value is kept exactly as Gson parsed it.
        val totalPrice = totalPrice ?: BigDecimal.ZERO
        val discount = discount ?: BigDecimal.ZERO
        val discountType = discountType.orEmpty()
        val status = status.orEmpty()
        val paymentMethodName = paymentMethodName.orEmpty()
        val cusBankAccount = cusBankAccount.orEmpty()
        val cusBankName = cusBankName.orEmpty()
        val invoiceSeries = invoiceSeries.orEmpty()
        val tax = tax ?: BigDecimal.ZERO
        val paymentMethodId = paymentMethodId.orEmpty()
        val paymentMethodType = paymentMethodType.orEmpty()
        val taxNumber = taxNumber.orEmpty()
        val type = type.orEmpty()
        val taxPartnerStatus = taxPartnerStatus.orEmpty()
        val directDiscount = directDiscount ?: BigDecimal.ZERO
        // Redeem and direct discount default to zero in the same way, so arithmetic on the model
        // needs no null checks.
        val redeem = redeem ?: BigDecimal.ZERO
        val error = error.orEmpty()
        // The tax percent is passed through as received. A missing value becomes 0, not a
        // configured default rate.
        val taxPercent = taxPercent ?: BigDecimal.ZERO
        val reference = reference.orEmpty()
        val reason = reason.orEmpty()
        val textNumber = textNumber.orEmpty()
        val taxPartnerNumber = taxPartnerNumber.orEmpty()
        val signTime = signTime ?: 0L
        val exportFor = exportFor.orEmpty()
        val reservationCode = reservationCode.orEmpty()
        val authorName = authorName.orEmpty()
        // Arguments are positional, so their order must match the SPMInvoicePublished constructor
        // exactly. Swapping two neighbours of the same type, such as reference and reason, would
        // still compile but put values in the wrong fields.
        return SPMInvoicePublished(
            clientId,
            clientTime,
            receipt,
            orderId,
            orderTime,
            customerId,
            taxRecNo,
            taxReceiver,
            taxReceiveAddress,
            taxReceiveEmail,
            cusName,
            cusPhone,
            createdOn,
            partnerCreatedOn,
            note,
            invoiceNumber,
            currencies,
            exchangeRate,
            items,
            totalPrice,
            discount,
            discountType,
            status,
            paymentMethodName,
            cusBankAccount,
            cusBankName,
            invoiceSeries,
            tax,
            paymentMethodId,
            paymentMethodType,
            taxNumber,
            type,
            taxPartnerStatus,
            directDiscount,
            redeem,
            error,
            taxPercent,
            reference,
            reason,
            textNumber,
            taxPartnerNumber,
            signTime,
            exportFor,
            reservationCode,
            authorName
        )
    }
}
