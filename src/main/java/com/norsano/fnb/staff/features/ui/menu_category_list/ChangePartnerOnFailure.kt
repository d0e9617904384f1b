/*
 * Sets the partner-change status to false on any failure, so observers see false and never the
 * failure itself.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class ChangePartnerOnFailure(
	private val model: MenuAndOderListViewModel,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        model.changePartnerStatus.value = false
    }
}
