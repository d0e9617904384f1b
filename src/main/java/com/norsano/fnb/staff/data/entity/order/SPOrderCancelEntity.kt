/*
 * Defines the stored row for an order cancellation, which Gson can also serialise because every
 * field carries @Expose. It records the order, the reason, the creation time, who asked for the
 * cancellation and who confirmed it, plus a dirty value and a deleted flag.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity(tableName = "sp_order_cancel_not_cart", primaryKeys = ["client_id"])
data class SPOrderCancelEntity(
        @ColumnInfo(name = "client_id")
        @Expose
        val clientId: String = "",
        @ColumnInfo(name = "store_id")
        @Expose
        val storeId: Int = 0,
        @ColumnInfo(name = "order_id")
        @Expose
        val orderId: String = "",
        @Expose
        val reason: String = "",
        @ColumnInfo(name = "created_on")
        @Expose
        val createdOn: Long = 0,
        @ColumnInfo(name = "user_id")
        @Expose
        val userId: String? = "",
        @ColumnInfo(name = "user_type")
        @Expose
        val userType: String? = "",
        @ColumnInfo(name = "user_name")
        @Expose
        val userName: String? = "",
        @ColumnInfo(name = "full_name")
        @Expose
        val fullName: String? = "",
        @ColumnInfo(name = "confirm_user_id")
        @Expose
        val confirmUserId: String? = "",
        @ColumnInfo(name = "confirm_user_type")
        @Expose
        val confirmUserType: String? = "",
        @ColumnInfo(name = "confirm_user_name")
        @Expose
        val confirmUserName: String? = "",
        @ColumnInfo(name = "confirm_full_name")
        @Expose
        val confirmFullName: String? = "",
        @Expose
        val dirty: Int = 0,
        @ColumnInfo(name = "is_deleted")
        @Expose
        var isDeleted: Boolean = false,
        @ColumnInfo(name = "cash_id")
        @Expose
        val cashId: String? = null
)
