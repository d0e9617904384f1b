/*
 * Defines the Room row for the sp_customers table, keyed by client_id alone. Every field also
 * carries Gson @Expose, so the same class can be serialized by a Gson instance that honours that
 * annotation. Every field has a default, so a row can be built from only some of its values.
 */
package com.norsano.fnb.staff.data.entity.customers

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_customers", primaryKeys = ["client_id"])
data class SPCustomersEntity(
        @ColumnInfo(name = "client_id")
        @Expose val clientId: String = "",
        @ColumnInfo(name = "store_id")
        @Expose val storeId: Int = 0,
        @ColumnInfo(name = "merchant_id")
        @Expose val merchantId: Int = -1,
        @ColumnInfo(name = "last_name")
        @Expose val lastName: String = "",
        @ColumnInfo(name = "first_name")
        @Expose val firstName: String = "",
        @Expose val email: String = "",
        @Expose val phone: String = "",
        @Expose val note: String = "",
        @ColumnInfo(name = "last_order_id")
        @Expose val lastOrderId: String = "",
        @ColumnInfo(name = "last_order_name")
        @Expose val lastOrderName: String = "",
        @ColumnInfo(name = "order_count")
        @Expose val orderCount: Int = 0,
        @ColumnInfo(name = "total_spent")
        @Expose val totalSpent: Double = 0.0,
        @ColumnInfo(name = "accepts_marketing")
        @Expose val acceptsMarketing: Boolean = false,
        @Expose val state: String = "",
        @Expose val tag: String = "",
        @ColumnInfo(name = "tag_aliases")
        @Expose val tagAliases: String = "",
        @ColumnInfo(name = "default_address_id")
        @Expose val defaultAddressId: String = "",
        @ColumnInfo(name = "created_on")
        @Expose val createdOn: Long = 0,
        @ColumnInfo(name = "modified_on")
        @Expose val modifiedOn: Long? = 0,
        @Expose val dirty: Int = 0,
        @ColumnInfo(name = "is_deleted")
        @Expose var isDeleted: Boolean = false
) : ModelEntity()
