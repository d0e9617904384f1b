/*
 * Function object that hands the loaded shipping methods unchanged to the view model's
 * handleGetShippingInfo, for use wherever a list callback is expected.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod

internal class SPCartManageViewModelGetShippingInfoHandler(
    private val viewModel: SPCartManageViewModel
) : (List<SPMShippingMethod>) -> Unit {

    override fun invoke(shippingMethods: List<SPMShippingMethod>) {
        viewModel.handleGetShippingInfo(shippingMethods)
    }
}
