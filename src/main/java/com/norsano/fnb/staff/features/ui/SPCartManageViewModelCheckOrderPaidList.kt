/*
 * Passes the list unchanged to the view model's paid use case. The use case's Either result then
 * becomes a boolean for handle.
 */
package com.norsano.fnb.staff.features.ui

internal class SPCartManageViewModelCheckOrderPaidList(private val viewModel: SPCartManageViewModel, private val handle: (Boolean) -> Unit) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        viewModel.spGetOrderPrintPaidUseCase.invoke(it, SPCartManageViewModelCheckOrderPaidEither(
            handle
        ))
    }
}
