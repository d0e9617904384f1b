package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Permissions are held as one comma-joined string that SPRoleEntityMapper splits and joins.
 */
data class SPRoleEntity(
    @Expose
    val clientId: String = "",

    @Expose
    val storeId: String = "",

    @Expose
    val name: String = "",

    @Expose
    val description: String = "",

    @Expose
    val createdOn: Long = 0L,

    @Expose
    val modifiedOn: Long = 0L,

    @Expose
    val permissions: String = "",

    @Expose
    val dirty: Int = 0,

    @Expose
    var isDeleted: Boolean = false
) : ModelEntity()
