/*
 * Top header row with store, restaurant code and staff details. staffName and staffRoleName are
 * vars, so they can be changed in place.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

data class SPMenuTopHeader(
    val storeName: String = "",
    val restaurantCode: String = "",
    var staffName: String = "",
    val staffEmail: String = "",
    var staffRoleName: String = "",
    var leftId: Int
) : Model() {
    /**
     * The id is leftId as a string.
     */
    override val id: String get() {
        return leftId.toString()
    }
}
