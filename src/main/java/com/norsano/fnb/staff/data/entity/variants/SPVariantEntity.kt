/*
 * Defines the Room row for the sp_variant table, keyed by client_id. Every property carries
 * @Expose, so a Gson instance that skips unexposed fields still serializes all of them. Properties
 * without @ColumnInfo (price, name, stock, dirty, code) use their own names as column names. Every
 * parameter has a default, so Kotlin also emits a no-argument constructor.
 */
package com.norsano.fnb.staff.data.entity.variants

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_variant", primaryKeys = ["client_id"])
data class SPVariantEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "item_id")
    @Expose
    val itemId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @Expose
    val price: Double? = 0.0,
    @ColumnInfo(name = "order_number")
    @Expose
    val orderNumber: Int = 0,
    @Expose
    val name: String = "",
    @ColumnInfo(name = "price_type")
    @Expose
    val priceType: String = "",
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0,
    @ColumnInfo(name = "stock_management")
    @Expose
    val stockManage: Boolean = false,
    @Expose
    var stock: Double? = 0.0,
    @ColumnInfo(name = "threshold_low")
    @Expose
    val thresholdLow: Double? = 0.0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted : Boolean = false,
    @ColumnInfo(name = "time_unit")
    @Expose
    val timeUnit: String? = null,
    @ColumnInfo(name = "time_block")
    @Expose
    val timeBlock: Int? = null,
    @ColumnInfo(name = "pricing_policies")
    @Expose
    val pricingPolicies: String? = null,
    @Expose
    val code: String? = null
) : ModelEntity() {
    /**
     * TABLE_NAME and STORE_ID repeat the tableName and store_id column given in the annotations
     * above, so renaming either there means changing these strings too.
     */
    companion object {
        const val TABLE_NAME = "sp_variant"
        const val STORE_ID = "store_id"
    }
}
