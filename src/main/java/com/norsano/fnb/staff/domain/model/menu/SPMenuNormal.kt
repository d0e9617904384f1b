/*
 * Top-level menu row with an Int name and icon, keyed by leftId.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

data class SPMenuNormal(
    val name: Int = 0,
    val icon: Int = 0,
    var leftId: Int
) : Model() {
    override val id: String get() {
        return leftId.toString()
    }

    /**
     * isVisibleChilds and iconEnd sit in the body, so equals, hashCode and copy ignore them.
     */
    var isVisibleChilds: Boolean = false

    var iconEnd: Int = 0
}
