/*
 * Modify-set filter values extending SPParam; page and limit default to zero, name and storeId to
 * null.
 */
package com.norsano.fnb.staff.domain.model.parameter

data class SPParamFilterModifySet (
    val limit : Int? = 0,
    val name : String? = null,
    val page : Int? = 0,
    val storeId : Int? = null
): SPParam()
