/*
 * Carries an order's e-invoice data: customer and tax-recipient details, series and status
 * strings, and delete and save flags.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

import com.norsano.fnb.staff.domain.model.Model
import java.io.Serializable

data class SPMEInvoice(
    var clientId: String = "",
    var orderId: String = "",
    var cusName: String = "",
    var cusPhone: String = "",
    var cusEmail: String = "",
    var cusId: String = "",
    val tax: String = "",
    val taxRec: String = "",
    val taxRecAddress: String = "",
    val note: String = "",
    val print: String = "0",
    var isDelete: Boolean = false,
    var isSave: Boolean = false,
    var exportFor: String = "",
    var status: String = "",
    var type: String = "",
    var series: String = "",
    var invoiceSeriesId: String? = null,
) : Model(), Serializable {

    /**
     * Declared in the body, so this flag and the two fields below are left out of the data class's
     * equals, hashCode, copy and toString.
     */
    var isFromWaitConfirmFrag = false

    /** Saved on a success screen whose "complete" sends it itself (deletePrint): a QR payment's, or a points payment's with no QR. */
    var isFromVnPay = false

    var positionSeries = 0

    /**
     * True only when email, tax code, recipient and recipient address are all non-empty; name,
     * phone and note are not checked.
     */
    fun isNotNull(): Boolean {
        return cusEmail.isNotEmpty() && tax.isNotEmpty() && taxRec.isNotEmpty() && taxRecAddress.isNotEmpty()
    }

    /**
     * Compares the exact status string, so empty or any other value gives false.
     */
    fun isExportNow(): Boolean {
        return status == "waiting_to_sign"
    }
}
