/*
 * Turns a failed kitchen load into an empty list, so the callback treats a failure like having no
 * kitchens.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen

internal class GetAllKitchenFailureHandler(private val handle: ((List<SPMKitchen>) -> Unit)) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        handle.invoke(listOf())
    }

}
