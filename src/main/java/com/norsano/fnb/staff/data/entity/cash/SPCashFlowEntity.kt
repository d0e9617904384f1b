/*
 * Defines the Room row for one cash flow in the table sp_cash_flow, linked to its cash drawer
 * through cash_id. The @Expose marks are the fields that Gson keeps when it is set to exclude
 * fields without that annotation.
 */
package com.norsano.fnb.staff.data.entity.cash

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_cash_flow", primaryKeys = ["client_id"], foreignKeys = [ForeignKey(entity = SPCashDrawerEntity::class, parentColumns = ["client_id"], childColumns = ["cash_id"], onDelete = ForeignKey.CASCADE)], indices = [Index("cash_id")])
data class SPCashFlowEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "cash_id")
    @Expose
    val cashId: String = "",
    @ColumnInfo(name = "object_id")
    @Expose
    val objectId: String = "",
    @ColumnInfo(name = "cashier_id")
    @Expose
    val cashierId: String? = null,
    @ColumnInfo(name = "cashier_name")
    @Expose
    val cashierName: String? = null,
    @Expose
    val money: Double = 0.0,
    @Expose
    val type: String = "",
    @ColumnInfo(name = "payment_method_id")
    @Expose
    val paymentMethodId: String = "",
    @ColumnInfo(name = "payment_method_name")
    @Expose
    val paymentMethodName: String = "",
    @ColumnInfo(name = "reason_id")
    @Expose
    val reasonId: String = "",
    @Expose
    val note: String = "",
    @ColumnInfo(name = "client_time")
    @Expose
    val clientTime: Int = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long = 0,
    @ColumnInfo(name = "payment_method_type")
    @Expose
    val paymentMethodType: String? = "",
) : ModelEntity()
