/*
 * Room table row recording the temporary and order numbers for one cart, with a creation time;
 * Gson only serializes the fields marked with Expose.
 */
package com.norsano.fnb.staff.data.entity.print_count

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Keyed on cart_id alone, so the table holds at most one row per cart id, and only orderNumber can
 * be reassigned after construction.
 */
@Entity(tableName = "sp_cart_print_count", primaryKeys = ["cart_id"])
data class SPCartPrintCountEntity(
        @ColumnInfo(name = "cart_id")
        @Expose val cartId: String = "",
        @ColumnInfo(name = "temporary_number")
        @Expose val temporaryNumber: Int? = 0,
        @ColumnInfo(name = "order_number")
        @Expose var orderNumber: Int? = 0,
        @ColumnInfo(name = "created_on")
        @Expose val createdOn: Long? = 0
) : ModelEntity()
