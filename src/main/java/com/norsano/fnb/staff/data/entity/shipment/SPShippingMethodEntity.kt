/*
 * Room table row for a shipping method, keyed by client_id. Every field is @Expose-marked so Gson
 * can serialize it, and settings are stored as a single string column.
 */
package com.norsano.fnb.staff.data.entity.shipment

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_shipping_method", primaryKeys = ["client_id"])
data class SPShippingMethodEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @Expose val name: String = "",
    @ColumnInfo(name = "partner_fee_type")
    @Expose val partnerFeeType: String = "",
    @ColumnInfo(name = "partner_fee_value")
    @Expose val partnerFeeValue: Double = 0.0,
    @Expose val type: String = "",
    @Expose val status: Int = 1,
    @ColumnInfo(name = "order_number")
    @Expose val orderNumber: Int = 0,
    @Expose val active: Boolean = false,
    @ColumnInfo(name = "primary_method")
    @Expose val primaryMethod: Boolean = false,
    @ColumnInfo(name = "shipping_method_settings")
    @Expose val shippingMethodSettings: String = "",
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose val modifiedOn: Long = 0
) : ModelEntity() {
}
