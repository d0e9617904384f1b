/*
 * Kitchen data record with a mutable name and a separate selection flag.
 */
package com.norsano.fnb.staff.domain.model.kitchen

import com.norsano.fnb.staff.domain.model.Model

data class SPMKitchen(
        val clientId: String = "",
        var name: String = "",
        val quantity: Int? = 0,
        val createdOn: Long? = 0,
        val modifiedOn: Long? = 0,
        val primary: Boolean? = false,
        val printNumber: Int = 1
) : Model() {
    /**
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it.
     */
    var isSelect : Boolean = false
}
