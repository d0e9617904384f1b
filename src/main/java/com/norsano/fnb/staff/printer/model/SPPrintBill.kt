/*
 * Holds everything needed to print one order bill or receipt: item and combo lines, money totals,
 * discounts, fees, taxes, payments, footers, Wi-Fi text, QR and e-invoice data. It is handed on as
 * an SPPrintModel. Its methods derive extra output from these fields: the header label string,
 * whether the cash drawer should open, whether item-level tax applies, and the largest line price
 * as formatted text. Several fields are var so they can be filled in after the bill is built.
 */
package com.norsano.fnb.staff.printer.model

import android.content.Context
import android.graphics.Bitmap
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublishedPrint
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderTax
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.domain.model.setting_store.SPMSettingFooter
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.utils.formatMoneyPrint
import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal
import java.util.Collections
import java.util.UUID

/**
 * depositMoney, isBookingTable and vibCardNumber have no defaults, so every caller must pass them.
 * clientId gets a fresh random UUID for each newly built instance, while copy() keeps the existing
 * one.
 */
data class SPPrintBill(
    val isTemp: Boolean = false,
    val isReceipt: Boolean = false,
    val billType: Int = BILL_TYPE_ORDER,
    val dineType: String = "",
    val orderName: String = "",
    val isTakeAway: Boolean = false,
    var cashierName: String = "",
    var customer: SPMCustomerWithAddress? = null,
    var note: String = "",
    val timeIn: Long = 0,
    val timePrint: Long = 0,
    val imageStore: String = "",
    val item: List<SPPrintItem> = Collections.emptyList(),
    val combo: List<SPPrintCombo> = Collections.emptyList(),
    val referenceNumber: String = "",
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    val totalPriceService: BigDecimal = BigDecimal.ZERO,
    val totalPriceItemAndCombo: BigDecimal = BigDecimal.ZERO,
    val totalDiscount: BigDecimal = BigDecimal.ZERO,
    val discounts: List<SPMOrderDiscount> = Collections.emptyList(),
    val percentFee: Double = 0.0,
    val serviceFeeName: String = "",
    val totalFee: BigDecimal = BigDecimal.ZERO,
    val totalTax: BigDecimal = BigDecimal.ZERO, val totalPay:
    BigDecimal = BigDecimal.ZERO,
    val header: SPPrintHeader = SPPrintHeader(),
    val payments: List<SPMOrderPayment> = mutableListOf(),
    val footers: List<SPMSettingFooter> = listOf(),
    var billNumber: Int = 1,
    var currentNumber: Int = 1,
    var qrCode: Bitmap? = null,
    var qrCodeContent: String? = null,
    var typePayment: String? = null,
    var bankAccoutnContent: String? = null,
    val fees: List<SPMOrderServiceFee> = mutableListOf(),
    val taxes: List<SPMOrderTax> = listOf(),
    val shipment: SPMOrderShipment? = null,
    val checkLogo: Boolean = false,
    val printWifiInfo: Boolean = false,
    val wifiName: String = "",
    val wifiPass: String = "",
    var staffName: String = "",
    var breakLineWifi: Boolean = false,
    var depositMoney: BigDecimal?,
    var isBookingTable: Boolean,
    var vibCardNumber: String?,
    val isUseLoyalty: Boolean? = false,
    val loyalty: SPMLoyalty? = null,
    var customerInfo: SPCartCustomerInfo? = null,
    var paymentBooking: List<SPMBookingCartPayment> = mutableListOf(),
    var orderCode: String = "",
    val imageLogoInLastBill: String = "",
    val noteLogoInLastBill: String = "",
    var clientId: String = UUID.randomUUID().toString(),
    var numberPrint: Int = 0,
    val tempNumber : Int= 1,
    val einvoice: SPMInvoicePublishedPrint? = null,
    var imageQrLogoInLastBill: Bitmap? = null
) : SPPrintModel() {
    companion object {
        /**
         * These are the two values billType is expected to take. The order type is the default.
         */
        const val BILL_TYPE_ORDER = 1
        const val BILL_TYPE_PAY = 2
    }

    // Because this is declared in the body rather than the constructor, it is left out of equals,
    // hashCode, toString and copy. A copy() starts again with an empty list.
    var itemTaxs: List<SPTaxItemModelView> = mutableListOf()

    // The checks run in order. Non-empty qrCodeContent wins over everything else, so a receipt
    // that carries QR content still gets the temporary-payment label. Only without QR content does
    // isReceipt, then isTemp, decide the label.
    fun getBillHeader(context: Context): String {
        val labelPrint = when {
            !qrCodeContent.isNullOrEmpty() -> {
                R.string.sp_payment_temp_label_print
            }

            isReceipt -> R.string.sp_receip_label_print
            else -> if (isTemp) {
                R.string.sp_payment_temp_label_print
            } else {
                R.string.sp_payment_label_print
            }
        }
        return context.getString(labelPrint)
    }

    override fun isNeedOpenDrawer(): Boolean {
        // Returns true only for a non-temporary bill with at least one payment whose type is
        // exactly "cast". An empty payments list gives false.
        return !isTemp && payments.any { it.paymentMethodType == "cast" }
    }

    fun includeTaxItem(): Boolean {
        // Returns true when any tax entry has type "item". An empty taxes list gives false.
        return this.taxes.map { it.type }.contains("item")
    }

    // An empty list yields null from maxOfOrNull, which falls back to zero. For example, a combo
    // max of 50000 and an item max of 30000 formats 50000. When both lists are empty, zero is
    // formatted.
    fun getMaxPrice(): String {
        val maxPriceCombo = combo.maxOfOrNull { it.price } ?: BigDecimal(0)
        val maxPriceItem = item.maxOfOrNull { it.price } ?: BigDecimal(0)

        return if (maxPriceCombo > maxPriceItem)
            maxPriceCombo.formatMoneyPrint()
        else
            maxPriceItem.formatMoneyPrint()
    }
}
