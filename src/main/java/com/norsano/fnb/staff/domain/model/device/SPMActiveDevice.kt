/*
 * Holds one device record as a Model subclass; every property has a default, so Kotlin also
 * generates a no-argument constructor.
 */
package com.norsano.fnb.staff.domain.model.device

import com.norsano.fnb.staff.domain.model.Model

data class SPMActiveDevice (
    val modifiedOn : Long?= 0,
    val storeId : Int= 0,
    val deviceId : String= "",
    val orderNumber : Int= 0,
    val active : Boolean= false,
    val merchantId : Int= 0,
    val serverId : Int= 0,
    val type : String= "",
    val version : String= "",
    val createdOn : Long= 0,
    val deviceCode : String= "",
    val deviceToken : String= "",
    val nickname : String= "",
    val device: String = ""
) : Model()
