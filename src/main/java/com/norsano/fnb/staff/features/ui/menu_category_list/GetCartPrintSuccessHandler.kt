/*
 * Stores the loaded print counts on the current cart, using a default entity for null, which
 * matches the failure path.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.data.entity.print_count.SPCartPrintCountEntity

internal class GetCartPrintSuccessHandler(private val model: MenuAndOderListViewModel) :
    (SPCartPrintCountEntity?) -> Unit {
    override fun invoke(it: SPCartPrintCountEntity?) {

        model.cartManageViewModel.mCart.cartPrints = it ?: SPCartPrintCountEntity()
    }

}
