/*
 * Starts the paid check. A failure answers false to handle. A list of strings goes on to the order
 * print paid use case, whose outcome also reaches handle.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal class SPCartManageViewModelCheckOrderPaid(
    private val handle: (Boolean) -> Unit,
    private val viewModel: SPCartManageViewModel
) :
    (Either<Failure, List<String>>) -> Unit {
    override fun invoke(it: Either<Failure, List<String>>) {
        it.either(SPCartManageViewModelCheckOrderPaidFailure(handle), SPCartManageViewModelCheckOrderPaidList(viewModel, handle))
    }
}
