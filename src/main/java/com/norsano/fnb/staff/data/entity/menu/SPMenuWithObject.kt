package com.norsano.fnb.staff.data.entity.menu

import com.google.gson.annotations.Expose

data class SPMenuWithObject(
    @Expose
    val itemCount: Int = 0,
    @Expose
    val discountCount: Int = 0,
    @Expose
    val modifiedOn: Long? = null,
    @Expose
    val createdOn: Long = 0,
    @Expose
    val imagePath: String? = null,
    @Expose
    val orderNumber: Int = 0,
    val name: String = "",
    @Expose
    val iconDefault: String? = "",
    @Expose
    val clientId: String = "",
    @Expose
    val storeId: Int = 0,
    @Expose
    val imageName: String = "",
    @Expose
    val dirty: Int = 0,
    @Expose
    var isDeleted: Boolean = false,
)
