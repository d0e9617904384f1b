package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.Expose

/**
 * Only isDeleted and orderNumber are var and can change after construction; data-class equals and
 * hashCode still include them.
 */
data class SPItemModSetMappingEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val itemId: String = "",//id of item
    @Expose
    val modSetId: String = "",//id of modifier set
    @Expose
    val createdOn: Long? = 0,
    @Expose
    val modifiedOn: Long? = 0,
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
    @Expose
    var orderNumber:Int=0
)
