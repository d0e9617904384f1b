package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Entity xuất hoá đơn điện tử
 */
data class SPEInvoiceEntity(
    @Expose val clientId: String =  "",
    @Expose val orderId: String ? = "",
    @Expose val cusName: String ? = "",
    @Expose val cusPhone: String ? = "",
    @Expose val cusId: String ? = "",
    @Expose val cusEmail: String ? = "",
    @Expose val tax: String ? = "",
    @Expose val taxRec: String ? = "",
    @Expose val taxRecAddress: String ? = "",
    @Expose val note: String ? = "",
    @Expose val print: String ? = null,
    @Expose val exportFor: String ? = "",
    @Expose val status: String ? = "",
    @Expose val type: String ? = "",
    @Expose val series: String ? = "",
    @Expose val invoiceSeriesId: String ? = ""
) : ModelEntity()
