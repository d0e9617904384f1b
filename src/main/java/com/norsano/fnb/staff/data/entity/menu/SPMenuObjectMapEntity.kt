package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Links a menu, by menuId, to an object given by objectId and objectType, ordered by orderNumber.
 * It holds both a clientId and a serverId. isDeleted is a var so a delete can be flagged in place.
 */
data class SPMenuObjectMapEntity(
        @field:Expose
        val clientId: String = "",

        @field:Expose
        val serverId: Int = 0,

        @field:Expose
        val storeId: Int = 0,

        @field:Expose
        val menuId: String = "",

        @field:Expose
        val objectId: String = "",

        @field:Expose
        val objectType: String = "",

        @field:Expose
        val orderNumber: Int = 0,

        @field:Expose
        val createdOn: Long = 0,

        @field:Expose
        val modifiedOn: Long = 0,

        @field:Expose
        val dirty: Int = 0,

        @field:Expose
        var isDeleted: Boolean = false // MenuObject đã bị xoá phía client
) : ModelEntity()
