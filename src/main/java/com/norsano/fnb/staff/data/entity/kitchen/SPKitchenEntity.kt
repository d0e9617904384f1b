/*
 * Stores a kitchen as a Room row whose fields are also marked with @Expose for Gson; the table is
 * keyed by client_id alone.
 */
package com.norsano.fnb.staff.data.entity.kitchen

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_kitchen", primaryKeys = ["client_id"])
data class SPKitchenEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @Expose
    val name: String = "",
    @Expose
    val quantity: Int? = 0,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long? = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val primary: Boolean? = false,
    @ColumnInfo(name = "print_number")
    @Expose
    val printNumber: Int? = 0
) : ModelEntity() {
}
