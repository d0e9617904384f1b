/*
 * Passes each cart-manage view model value, which may be null, unchanged to the fragment's
 * handleCartManageViewModelOrder.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.features.ui.SPCartManageViewModel

class DetailOrderCartManageObserver(private val fragment: DetailOrderFragment) : ((SPCartManageViewModel?) -> Unit) {

    override fun invoke(viewModel: SPCartManageViewModel?) {
        fragment.handleCartManageViewModelOrder(viewModel)
    }

}
