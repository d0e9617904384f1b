/*
 * Holds one published electronic invoice and turns its raw fields into display values for the UI.
 * The status code string in taxPartnerStatus selects a label, a text color and a bordered
 * background, and codes not listed fall back to defaults. Whether taxPartnerNumber is empty drives
 * a parallel set of label, color and background. Money values are shown through formatMoney, and
 * getModelPrint copies a subset of fields into a print model. All fields are mutable with empty or
 * zero defaults, so each getter reflects the field values at the moment it is called.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

import android.content.Context
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.formatMoney
import java.io.Serializable
import java.math.BigDecimal

data class SPMInvoicePublished(
    var clientId: String = "",
    var clientTime: Long = 0,
    var receipt: String = "",
    var orderId: String = "",
    var orderTime: Long = 0,
    var customerId: String = "",
    var taxRecNo: String = "",
    var taxReceiver: String = "",
    var taxReceiveAddress: String = "",
    var taxReceiveEmail: String = "",
    var cusName: String = "",
    var cusPhone: String = "",
    var createdOn: Long = 0,
    var partnerCreatedOn: String = "",
    var note: String = "",
    var invoiceNumber: String = "",
    var currencies: String = "",
    var exchangeRate: String = "",
    val items: List<SPMItemInvoice> = listOf(),
    var totalPrice: BigDecimal = BigDecimal.ZERO,
    var discount: BigDecimal = BigDecimal.ZERO,
    var discountType: String = "",
    var status: String = "",
    var paymentMethodName: String = "",
    var cusBankAccount: String = "",
    var cusBankName: String = "",
    var invoiceSeries: String = "",
    var tax: BigDecimal = BigDecimal.ZERO,
    var paymentMethodId: String = "",
    var paymentMethodType: String = "",
    var taxNumber: String = "",
    var type: String = "",
    var taxPartnerStatus: String = "",
    var directDiscount: BigDecimal = BigDecimal.ZERO,
    var redeem: BigDecimal = BigDecimal.ZERO,
    var error: String = "",
    var taxPercent: BigDecimal = BigDecimal.ZERO,
    var reference: String = "",
    var reason: String = "",
    var textNumber: String = "",
    var taxPartnerNumber: String = "",
    var signTime: Long = 0,
    var exportFor: String = "",
    var reservationCode: String = "",
    var authorName: String = ""
) : Serializable, Model() {
    // Codes "0" through "7" each map to their own string resource. Any other value, including the
    // empty default, gets the code "0" label, so an unset status reads the same as status 0.
    fun getPartnerStatus(context: Context): String {
        return when (taxPartnerStatus) {
            "0" -> context.getString(R.string.sp_label_tax_partner_status0)
            "1" -> context.getString(R.string.sp_label_tax_partner_status1)
            "2" -> context.getString(R.string.sp_label_tax_partner_status2)
            "3" -> context.getString(R.string.sp_label_tax_partner_status3)
            "4" -> context.getString(R.string.sp_label_tax_partner_status4)
            "5" -> context.getString(R.string.sp_label_tax_partner_status5)
            "6" -> context.getString(R.string.sp_label_tax_partner_status6)
            "7" -> context.getString(R.string.sp_label_tax_partner_status7)
            else -> {
                context.getString(R.string.sp_label_tax_partner_status0)
            }
        }
    }

    // Formats signTime rather than createdOn or orderTime, passing true through to formatTime.
    fun getTime(): String {
        return signTime.formatTime(true)
    }

    // Only codes 0, 1, 6 and 7 get their own color. Codes 2 to 5 and unknown values share the main
    // text color, unlike getPartnerStatus, which shows unknown values with the code 0 label.
    fun getPartnerStatusColor(): Int {
        return when (taxPartnerStatus) {
            "0" -> R.color.color_promo_code_done
            "1" -> R.color.color_item_take_away
            "6" -> R.color.clr_debt
            "7" -> R.color.clr_orange
            else -> {
                R.color.clr_main_text
            }
        }
    }

    // Uses the same code subset as getPartnerStatusColor so that a badge's border matches its text
    // color; change both together when adding codes.
    fun getPartnerStatusBackground(): Int {
        return when (taxPartnerStatus) {
            "0" -> R.drawable.bg_border_einvoice_0
            "1" -> R.drawable.bg_border_einvoice_1
            "6" -> R.drawable.bg_border_einvoice_6
            "7" -> R.drawable.bg_border_einvoice_7
            else -> {
                R.drawable.bg_border_einvoice_other
            }
        }
    }

    // Returns a fixed label that only says whether a number exists, while getDetailPartnerNumber
    // shows the number itself; both use the same empty-state string.
    fun getPartnerNumber(context: Context): String {
        return if (taxPartnerNumber.isNotEmpty()) context.getString(R.string.sp_label_tax_partner_number_not_empty)
        else context.getString(R.string.sp_label_tax_partner_number_empty)
    }

    fun getDetailPartnerNumber(context: Context): String {
        return if (taxPartnerNumber.isNotEmpty()) taxPartnerNumber
        else context.getString(R.string.sp_label_tax_partner_number_empty)
    }

    // Reuses the status 0 and status 1 colors, so a present number looks like status 0 and a
    // missing one looks like status 1.
    fun getPartnerNumberColor(): Int {
        return if (taxPartnerNumber.isNotEmpty()) R.color.color_promo_code_done
        else R.color.color_item_take_away
    }

    fun getPartnerNumberBackground(): Int {
        return if (taxPartnerNumber.isNotEmpty()) R.drawable.bg_border_einvoice_0
        else R.drawable.bg_border_einvoice_1
    }

    // Any type not matched here, including the empty default, gets the last label.
    fun getTypeDisplay(): String {
        return when (type) {
            "s_invoice" -> "S-Invoice"
            "sapo_invoice" -> "Sapo Invoice"
            "m_invoice" -> "m-Invoice"
            else -> "meInvoice"
        }
    }

    // Prefers the tax receiver, falls back to the customer name, then "-"
    fun getName(): String {
        // For example, both empty gives "-", cusName "A" with taxReceiver empty gives "A", and
        // when both are set taxReceiver wins.
        return if (cusName.isNotEmpty() && taxReceiver.isNotEmpty()) taxReceiver
        else if (cusName.isNotEmpty()) cusName
        else if (taxReceiver.isNotEmpty()) taxReceiver else "-"
    }

    // Recomputes the subtotal from items without reading totalPrice, so the result can differ from
    // getTotalPriceToString. For example, items 10000×2 and 5000×1 sum to 25000 before formatting,
    // and an empty list gives a formatted zero.
    fun getTotalPriceItem(): String {
        var sum = BigDecimal.ZERO
        items.forEach { i ->
            i.let {
                val totalPrice = it.unitPrice.multiply(it.quantity)
                totalPrice?.let { t ->
                    sum = sum.add(t)
                }
            }
        }
        return sum.formatMoney()
    }

    // Formats discount as stored, without reading discountType or directDiscount.
    fun getTotalDiscount() = discount.formatMoney()

    fun getTotalTax() = tax.formatMoney()

    fun getTotalPriceToString() = totalPrice.formatMoney()

    // Passes eight fields by position, so their order must match the SPMInvoicePublishedPrint
    // constructor's parameter order.
    fun getModelPrint() = SPMInvoicePublishedPrint(
        taxReceiver,
        cusName,
        taxRecNo,
        invoiceSeries,
        invoiceNumber,
        taxPartnerNumber,
        reservationCode,
        type
    )
}
