/*
 * Holds one order summary row; ColumnInfo names let Room fill it from columns such as id, time and
 * cashier_name, and every field defaults to empty, zero or false.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * status and name have no ColumnInfo, so they read columns with those exact names; clientId is the
 * only field marked Expose for Gson.
 */
data class SPOrderBaseEntity(
    @ColumnInfo(name = "id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "dine_type")
    val dineType: String = "",
    @ColumnInfo(name = "time")
    val clientTime: Long = 0L,
    val status: String = "",
    @ColumnInfo(name = "financial_status")
    val financialStatus: String = "",
    @ColumnInfo(name = "total_price")
    val totalPrice: Double = 0.0,
    @ColumnInfo(name = "receipt_number")
    val receiptNumber: String = "",
    @ColumnInfo(name = "cashier_name")
    val cashier: String = "",
    @ColumnInfo(name = "payment_method_name")
    val paymentMethodName: String = "",
    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean = false,
    var name: String = ""

) : ModelEntity()
