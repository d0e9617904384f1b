/*
 * Publishes the cart response's cancel flag as the partner-change status, so observers cannot tell
 * a false flag from a failure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse

internal class ChangePartnerOnSuccess(
	private val model: MenuAndOderListViewModel,
) : (SPUpdateCartResponse) -> Unit {
    override fun invoke(response: SPUpdateCartResponse) {
        model.changePartnerStatus.value = response.isCancelSuccess
    }
}
