/*
 * Carries the values an invoice printout needs in one record handed on as an SPPrintModel;
 * orderNumber is the only parameter without a default, so callers may omit every other field.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.fnb.staff.domain.model.e_invoice.SPMItemInvoice
import com.norsano.pos.model.SPPrintModel

import java.math.BigDecimal

/**
 * Amounts default to BigDecimal.ZERO; reservationCode, authorName and type are var and can change
 * after construction, while the rest need copy().
 */
data class SPPrintInvoice(
    val signTime: Long = 0,
    val receipt: String = "",
    val taxRecNo: String = "",
    val taxReceiver: String = "",
    val cusAddress:String = "",
    val cusName:String = "",
    val taxRecEmail:String = "",
    val isNoTakeBill:Boolean = false,
    val series: String = "",
    val orderNumber: String,
    val taxPartnerNumber: String = "",
    val item: List<SPMItemInvoice> = emptyList(),
    val discount: BigDecimal = BigDecimal.ZERO,
    val tax: BigDecimal = BigDecimal.ZERO,
    val redeem: BigDecimal = BigDecimal.ZERO,
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    var reservationCode: String = "",
    var authorName: String = "",
    var type: String = "",
    val checkLogo: Boolean = true,
    val imageStore: String = "",
    val header: SPPrintHeader = SPPrintHeader()
) : SPPrintModel()
