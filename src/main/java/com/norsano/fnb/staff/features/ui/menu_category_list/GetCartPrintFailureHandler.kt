/*
 * On a failed print-count load, resets the current cart's print counts to a fresh default entity,
 * discarding any earlier value.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity

internal class GetCartPrintFailureHandler(private val model: MenuAndOderListViewModel) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        model.cartManageViewModel.mCart.cartPrints = SPCartPrintCountEntity()
    }

}
