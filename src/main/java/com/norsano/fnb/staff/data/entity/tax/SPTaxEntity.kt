package com.norsano.fnb.staff.data.entity.tax

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Represent a tax, fee object
 * @property active [Boolean] is tax, fee enable or not
 * @property clientId [String] client id
 * @property includeTaxToBill [Boolean] tax, fee is include in the bill or not
 * @property storeId [Int] store id
 * @property name [String] tax, fee name
 * @property percentage [Double] tax, fee percentage
 * */
@Entity(tableName = "sp_tax", primaryKeys = ["client_id"])
data class SPTaxEntity(
    @Expose
    var active: Boolean = true,

    @ColumnInfo(name = "client_id")
    @Expose
    var clientId: String = "",

    @ColumnInfo(name = "include_tax_to_bill")
    @Expose
    var includeTaxToBill: Boolean = false,

    @ColumnInfo(name = "store_id")
    @Expose
    var storeId: Int = 0,

    @Expose
    var name: String = "",

    @Expose
    var percentage: Double = 0.0,

    @ColumnInfo(name = "created_on")
    @Expose
    var createOn: Long = 0,

    @ColumnInfo(name = "modified_on")
    @Expose
    var modifiedOn: Long = 0,

    @Expose
    val type: String? = null
) : ModelEntity() {
    companion object {
        const val TABLE_NAME = "sp_tax"
    }
}
