/*
 * Defines the Room row kept in the sp_service_fee table for one service fee, which
 * SPServiceFeeEntityMapper converts to and from SPMServiceFee.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the key, so fees sharing a clientId occupy one row. The fractional rate is
 * stored in percentage_new, while the integer percentage column maps to percentageOld.
 */
@Entity(tableName = "sp_service_fee", primaryKeys = ["client_id"])
data class SPServiceFeeEntity(
    @ColumnInfo(name = "client_id")
    @Expose var clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose var storeId: Int = 0,
    @Expose var name: String = "",
    @ColumnInfo(name = "percentage")
    @Expose var percentageOld: Int = 0,
    @ColumnInfo(name = "percentage_new")
    @Expose var percentage: Double? = null,
    @ColumnInfo(name = "include_fee_to_item_price")
    @Expose var feeToItemPrice: Boolean = true,
    @ColumnInfo(name = "created_on")
    @Expose var createOn: Long = 0,
    @ColumnInfo(name = "modified_on")
    @Expose var modifiedOn: Long = 0,
    @Expose var active: Boolean = true,
    @Expose val type: String? = null
) : ModelEntity()
