/*
 * Room row for a service fee attached to an order. The primary key is client_id alone, so two fees
 * cannot share a client id whatever their order id.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The integer "percentage" column maps to percentageOld, while the Double percentage field lives
 * in "percentage_new". The mapper reads and writes only the Double field. A row built from a
 * domain model therefore keeps percentageOld and storeId at 0.
 */
@Entity(tableName = "sp_order_service_fee", primaryKeys = ["client_id"])
data class SPOrderServiceFeeEntity(

    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",

    @ColumnInfo(name = "order_id")
    @Expose
    val orderId: String = "",

    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,

    @Expose
    val name: String = "",

    @ColumnInfo(name = "percentage")
    @Expose
    val percentageOld: Int = 0,

    @ColumnInfo(name = "percentage_new")
    @Expose
    val percentage: Double? = 0.0,

    @ColumnInfo(name = "include_fee_to_item_price")
    @Expose
    val includeFeeToItemPrice: Boolean = false,

    @ColumnInfo(name = "fee_value")
    @Expose
    val feeValue: Double = 0.0,

    @Expose
    val dirty: Int = 0,

    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false

) : ModelEntity()
