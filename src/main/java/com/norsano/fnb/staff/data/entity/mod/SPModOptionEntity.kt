/*
 * Room row of table sp_mod_option, keyed by client_id alone; properties without ColumnInfo (name,
 * price, dirty) use their own names as column names.
 */
package com.norsano.fnb.staff.data.entity.mod

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field carries Expose, so a Gson instance that skips unannotated fields still writes each
 * one. Only isDefault and isDeleted are var, so only these flags can change on an existing
 * instance.
 */
@Entity(tableName = "sp_mod_option", primaryKeys = ["client_id"])
data class SPModOptionEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "modify_set_id")
    @Expose
    val modifySetId: String = "",
    @Expose
    val name: String = "",
    @Expose
    val price: Double = 0.toDouble(),
    @ColumnInfo(name = "order_number")
    @Expose
    val orderNumber: Int = 0,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @ColumnInfo(name = "is_default")
    @Expose
    var isDefault: Int = 0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
