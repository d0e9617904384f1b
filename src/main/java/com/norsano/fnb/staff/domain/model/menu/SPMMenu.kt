package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

/**
 * Every field has a default, so it can be built empty; only modifiedOn, imagePath and iconDefault
 * allow null.
 */
data class SPMMenu(
    val itemCount: Int = 0,
    val discountCount: Int = 0,
    val storeId: Int = 0,
    val modifiedOn: Long? = null,
    val createdOn:Long = 0,
    val imagePath:String? = null,
    val orderNumber:Int = 0,
    val name:String = "",
    val iconDefault : String? = null,
    val clientId: String = "",
    val isDel: Boolean = false,
    val dirty:Int =0,
    val iconType: String = "icon"
):Model()
