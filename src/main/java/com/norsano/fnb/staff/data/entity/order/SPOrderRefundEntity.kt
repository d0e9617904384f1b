/*
 * Defines one Room row per order refund: store, order and payment references, payment method,
 * reason, status, amount, timestamps, a dirty value, a delete flag, and the details of the
 * creating and confirming users. Every field carries @Expose, so a Gson instance that writes only
 * exposed fields still writes all of them. Each field has a default (an empty string, zero, false
 * or null), so an instance can be built from just the values at hand. SPOrderRefundEntityMapper
 * converts it to and from the domain refund model.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_order_refund", primaryKeys = ["client_id"])
data class SPOrderRefundEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: Int = 0,
    @ColumnInfo(name = "order_id")
    @Expose
    val orderId: String = "",
    @ColumnInfo(name = "payment_id")
    @Expose
    val paymentId: String = "",
    @ColumnInfo(name = "payment_method_id")
    @Expose
    val paymentMethodId: String = "",
    @ColumnInfo(name = "payment_method_name")
    @Expose
    val paymentMethodName: String = "",
    @Expose
    val reason: String = "",
    @ColumnInfo(name = "refund_status")
    @Expose
    val refundStatus: String = "",
    // Số tiền hoàn
    @ColumnInfo(name = "refund_value")
    @Expose
    val refundValue: Double = 0.0,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0L,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long? = 0L,
    @ColumnInfo(name = "client_time")
    @Expose
    val clientTime: Long = 0,
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "user_id")
    @Expose
    val userId: String? = null,
    @ColumnInfo(name = "user_type")
    @Expose
    val userType: String? = null,
    @ColumnInfo(name = "user_name")
    @Expose
    val userName: String? = null,
    @ColumnInfo(name = "full_name")
    @Expose
    val fullName: String? = null,

    @ColumnInfo(name = "cash_id")
    @Expose
    val cashId : String? = null,

    @ColumnInfo(name = "confirm_user_id")
    @Expose
    val confirmUserId: String? = null,
    @ColumnInfo(name = "confirm_user_type")
    @Expose
    val confirmUserType: String? = null,
    @ColumnInfo(name = "confirm_user_name")
    @Expose
    val confirmUserName: String? = null,
    @ColumnInfo(name = "confirm_full_name")
    @Expose
    val confirmFullName: String? = null,
    @ColumnInfo(name = "payment_method_type")
    @Expose
    val paymentMethodType: String? = ""
) : ModelEntity()
