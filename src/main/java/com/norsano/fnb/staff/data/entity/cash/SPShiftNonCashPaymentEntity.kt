/*
 * Room table row for one payment method's non-cash totals within a cash drawer shift, keyed by
 * client_id and exposed to Gson, with income, expense and revenue in separate Double columns.
 */
package com.norsano.fnb.staff.data.entity.cash

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Deleting a cash drawer row also deletes its payments here, and the cash_id index makes that
 * lookup cheaper. Fields without ColumnInfo use their property names as column names.
 */
@Entity(tableName = "sp_shift_non_cash_payment", primaryKeys = ["client_id"], foreignKeys = [ForeignKey(entity = SPCashDrawerEntity::class, parentColumns = ["client_id"], childColumns = ["cash_id"], onDelete = ForeignKey.CASCADE)], indices = [Index("cash_id")])
data class SPShiftNonCashPaymentEntity constructor(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "cash_id")
    @Expose val cashId: String = "",
    @ColumnInfo(name = "payment_method_id")
    @Expose val paymentMethodId: String = "",
    @ColumnInfo(name = "payment_method_name")
    @Expose val paymentMethodName: String = "",
    @Expose val type: String = "",
    @Expose val income: Double = 0.0,
    @Expose val expense: Double = 0.0,
    @Expose val revenue: Double = 0.0,
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0
) : ModelEntity()
