package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

/**
 * Hands the failure to the view model's shared failure handling.
 */
internal class AddCustomerInDeliveryOnFailure(
	private val model: MenuAndOderListViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        model.handleFailure(failure)
    }
}
