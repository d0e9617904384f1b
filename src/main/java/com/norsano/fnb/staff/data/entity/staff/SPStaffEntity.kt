package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPStaffEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: String = "",
    @Expose
    val email: String = "",
    @Expose
    val phone: String = "",
    @Expose
    val firstName: String = "",
    @Expose
    val lastName: String = "",
    @Expose
    val password: String = "",
    @Expose
    val passwordSalt: String = "",
    @Expose
    val description: String = "",
    @Expose
    val lastLogin: Int = 0,
    @Expose
    val limitedAccess: Int = -1,
    @Expose
    val active: Int = -1,
    @Expose
    val accountOwner: Int = -1,
    @Expose
    val receivedAnnouncements: Int = -1,
    @Expose
    val createdOn: Long = 0L,
    @Expose
    val modifiedOn: Long = 0L,
    @Expose
    val rolesId: String = "",
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    val userName: String? = "",
    @Expose
    val primaryUser: Boolean? = false
) : ModelEntity()
