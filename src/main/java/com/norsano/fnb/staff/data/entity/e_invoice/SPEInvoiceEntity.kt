package com.norsano.fnb.staff.data.entity.e_invoice

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Entity xuất hoá đơn điện tử
 */
@Entity(tableName = "sp_e_invoice", primaryKeys = ["client_id"])
data class SPEInvoiceEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String =  "",
    @ColumnInfo(name = "order_id")
    @Expose val orderId: String ? = "",
    @ColumnInfo(name = "cus_name")
    @Expose val cusName: String ? = "",
    @ColumnInfo(name = "cus_phone")
    @Expose val cusPhone: String ? = "",
    @ColumnInfo(name = "cus_id")
    @Expose val cusId: String ? = "",
    @ColumnInfo(name = "cus_email")
    @Expose val cusEmail: String ? = "",
    @Expose val tax: String ? = "",
    @ColumnInfo(name = "tax_rec")
    @Expose val taxRec: String ? = "",
    @ColumnInfo(name = "tax_rec_address")
    @Expose val taxRecAddress: String ? = "",
    @Expose val note: String ? = "",
    @Expose val print: String ? = null,
    @ColumnInfo(name = "export_for")
    @Expose val exportFor: String ? = "",
    @Expose val status: String ? = "",
    @Expose val type: String ? = "",
    @Expose val series: String ? = "",
    @ColumnInfo(name = "invoice_series_id")
    @Expose val invoiceSeriesId: String ? = ""
) : ModelEntity()
