/*
 * Category filter values extending SPParam; page and limit default to zero, name and storeId to
 * null.
 */
package com.norsano.fnb.staff.domain.model.parameter

data class SPParamFilterCategory (
    val page : Int? = 0,
    val limit : Int? = 0,
    val name : String? = null,
    val storeId : Int? = null
): SPParam()
