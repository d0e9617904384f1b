/*
 * Data model for one selectable satisfaction tag, with a mutable selection flag.
 */
package com.norsano.fnb.staff.features.ui.csat_form.model

import com.norsano.fnb.staff.domain.model.Model

data class TagCsat(
    val tag: String = ""
) : Model() {
    var isSeleted: Boolean = false
}
