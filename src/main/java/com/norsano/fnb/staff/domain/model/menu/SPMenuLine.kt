/*
 * Row that holds only a leftId, which is also its id as text.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

class SPMenuLine(
    var leftId: Int = -1
) : Model() {
    override val id: String get() {
        return leftId.toString()
    }
}
