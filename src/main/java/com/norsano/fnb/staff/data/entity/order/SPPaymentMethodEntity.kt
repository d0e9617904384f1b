/*
 * Room row for a payment method, keyed on client_id alone, with its flags and order kept as Int
 * columns.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity(tableName = "sp_order_payment_methods", primaryKeys = ["client_id"])
data class SPPaymentMethodEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "server_id")
    @Expose val serverId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @Expose val name : String = "",
    @ColumnInfo(name = "order_number")
    @Expose val orderNumber : Int = 0,
    @ColumnInfo(name = "primary_method")
    @Expose val primaryMethod : Int =0,
    @Expose val active : Int = 0,
    @Expose val type: String = "",
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted: Boolean = false
)
