/*
 * Room table row for one category, holding a store id, product count, timestamps, a dirty value
 * and a deletion marker.
 */
package com.norsano.fnb.staff.data.entity.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * clientId alone is the primary key, so two rows with the same clientId cannot coexist even with
 * different storeId values; name, dirty and isDeleted use their property names as column names.
 */
@Entity(tableName = "sp_category", primaryKeys = ["client_id"])
data class SPCategoryEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @Expose
    val name: String? = "",
    @ColumnInfo(name = "product_count")
    @Expose
    val productsCount: Int? = 0,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long? = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted : Boolean = false
) : ModelEntity()
