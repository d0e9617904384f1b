/*
 * Filters carts for merging before calling the handler.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class GetCartForMergeSuccessHandler(
    private val handler: ((List<SPMCart>) -> Unit),
    private val cartId: String
) : (List<SPMCart>) -> Unit {
    override fun invoke(list: List<SPMCart>) {
        // Keeps a cart only if its clientId differs from cartId and cartApprove is exactly true;
        // null counts as not approved.
        handler.invoke(list.filter {
            it.clientId != cartId && it.cartApprove == true
        })
    }

}
