/*
 * Header row with an Int name, keyed by leftId.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

data class SPMenuHeader(
    val name: Int,
    var leftId: Int = -1
) : Model() {
    /**
     * The default leftId of -1 gives the id "-1".
     */
    override val id: String get() {
        return leftId.toString()
    }
}
