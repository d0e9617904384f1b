/*
 * Links a combo to one item variant and its quantity; itemModelView has no @Expose and starts
 * null.
 */
package com.norsano.fnb.staff.domain.model.combo

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.model.order.SPItemModelView

data class SPMComboVariant(
    @Expose val itemId: String = "",
    @Expose val variantId: String = "",
    @Expose val quantity: Int = 0,
) : Model() {
    var itemModelView: SPItemModelView? = null
}
