/*
 * Function object that hands the received items unchanged to the view model's handleGetTaxItem,
 * for use as a list callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.item.SPMItem

internal class SPCartManageViewModelGetTaxItemsHandler(
    private val viewModel: SPCartManageViewModel
) : (List<SPMItem>) -> Unit {

    override fun invoke(items: List<SPMItem>) {
        viewModel.handleGetTaxItem(items)
    }
}
