/*
 * Room row for one staff user in the sp_users table, keyed by client_id alone, so two rows can
 * never share a client_id. Integer flags such as active and limitedAccess default to -1, which
 * SPStaffEntityMapper reads as false because only 1 counts as true.
 */
package com.norsano.fnb.staff.data.entity.staff

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_users", primaryKeys = ["client_id"])
data class SPStaffEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "store_id")
    @Expose
    val storeId: String = "",
    @Expose
    val email: String = "",
    @Expose
    val phone: String = "",
    @ColumnInfo(name = "first_name")
    @Expose
    val firstName: String = "",
    @ColumnInfo(name = "last_name")
    @Expose
    val lastName: String = "",
    @Expose
    val password: String = "",
    @ColumnInfo(name = "password_salt")
    @Expose
    val passwordSalt: String = "",
    @Expose
    val description: String = "",
    @ColumnInfo(name = "last_login")
    @Expose
    val lastLogin: Int = 0,
    @ColumnInfo(name = "limited_access")
    @Expose
    val limitedAccess: Int = -1,
    @Expose
    val active: Int = -1,
    @ColumnInfo(name = "account_owner")
    @Expose
    val accountOwner: Int = -1,
    @ColumnInfo(name = "received_announcements")
    @Expose
    val receivedAnnouncements: Int = -1,
    @ColumnInfo(name = "created_on")
    @Expose
    val createdOn: Long = 0L,
    @ColumnInfo(name = "modified_on")
    @Expose
    val modifiedOn: Long = 0L,
    @ColumnInfo(name = "roles_id")
    @Expose
    val rolesId: String = "",
    @Expose
    val dirty: Int = 0,
    @ColumnInfo(name = "is_deleted")
    @Expose
    var isDeleted: Boolean = false,
    @ColumnInfo(name = "user_name")
    @Expose
    val userName: String? = "",
    @ColumnInfo(name = "primary_user")
    @Expose
    val primaryUser: Boolean? = false
) : ModelEntity() {
    // TABLE_NAME repeats the tableName literal in @Entity, so a rename must change both.
    companion object {
        const val TABLE_NAME = "sp_users"
    }
}
