/*
 * Describes one cancellation record for an order cart as a Room row in sp_order_cancel and as a
 * Gson object, with every property marked @Expose. It holds the store, cart, amount, reason and
 * creation time, the requesting user and a confirming user, plus dirty and isDeleted flags.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose

@Entity(tableName = "sp_order_cancel", primaryKeys = ["client_id"])
data class SPOrderCartCancelEntity(
    @ColumnInfo(name = "client_id")
    @Expose val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose val storeId: Int = 0,
    @ColumnInfo(name = "cart_id")
    @Expose val cartId: String = "",
    @Expose val amount: Double = 0.0,
    @ColumnInfo(name = "object_type")
    @Expose val objectType: String = "",
    @Expose val reason: String = "",
    @ColumnInfo(name = "created_on")
    @Expose val createdOn: Long = 0,
    @ColumnInfo(name = "user_id")
    @Expose val userId: String? = "",
    @ColumnInfo(name = "user_type")
    @Expose val userType: String? = "",
    @ColumnInfo(name = "user_name")
    @Expose val userName: String? = "",
    @ColumnInfo(name = "full_name")
    @Expose val fullName: String? = "",
    @Expose val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose var isDeleted: Boolean = false,
    @ColumnInfo(name = "confirm_user_id")
    @Expose val confirmUserId: String? = "",
    @ColumnInfo(name = "confirm_user_type")
    @Expose val confirmUserType: String? = "",
    @ColumnInfo(name = "confirm_user_name")
    @Expose val confirmUserName: String? = "",
    @ColumnInfo(name = "confirm_full_name")
    @Expose val confirmFullName: String? = "",
)
