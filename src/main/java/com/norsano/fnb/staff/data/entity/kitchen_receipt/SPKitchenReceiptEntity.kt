/*
 * Defines the Room row for a kitchen receipt, with Expose marking the fields Gson includes when it
 * is built to require that annotation. receiptNumber carries only SerializedName, so such a Gson
 * skips it. status and dirty have no ColumnInfo, so Room names their columns after the properties,
 * as it does for receiptNumber, since SerializedName has no effect on Room. cartTable stores the
 * cart table as JSON text, written and read by the mapper.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * client_id alone is the primary key, so a second receipt with the same clientId collides with the
 * stored row; the DAO's conflict strategy decides the outcome.
 */
@Entity(tableName = "sp_kitchen_receipt", primaryKeys = ["client_id"])
data class SPKitchenReceiptEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "cart_id")
    @Expose
    val cartId: String = "",
    @ColumnInfo(name = "cart_table")
    @Expose
    val cartTable: String? = null,
    @ColumnInfo(name = "cashier_name")
    @Expose
    val cashierName: String = "",
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0,
    @ColumnInfo(name = "dine_type")
    @Expose
    val dineType: String = "",
    @ColumnInfo(name = "kitchen_id")
    @Expose
    val kitchenId: String? = "",
    @ColumnInfo(name = "merchant_id")
    @Expose
    val merchantId: Int = 0,
    @ColumnInfo(name = "shipping_method_type")
    @Expose
    val shippingMethodType: String = "",
    @Expose
    val status: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "user_id")
    @Expose
    val userId: String = "",
    @ColumnInfo(name = "user_type")
    @Expose
    val userType: String = "",
    @ColumnInfo(name = "is_deleted")
    @Expose
    val isDeleted: Boolean = false,
    @Expose
    var dirty: Int = 0,
    @ColumnInfo(name = "cart_name")
    @Expose
    val cartName: String = "",
    @ColumnInfo(name = "shipping_method_name")
    @Expose
    val shippingMethodName: String = "",
    @ColumnInfo(name = "partner_short_order_id")
    @Expose
    val partnerShortOrderId: String = "",
    @ColumnInfo(name = "partner_order_id")
    @Expose
    val partnerOrderId: String = "",
    @SerializedName("receipt_number")
    val receiptNumber: String = ""
) : ModelEntity()
