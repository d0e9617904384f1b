package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal class SPCartManageViewModelCheckOrderPaidEither(private val handle: (Boolean) -> Unit) : (Either<Failure, Boolean>) -> Unit{
    override fun invoke(it: Either<Failure, Boolean>) {
        // A failure reaches handle as false, as a failure of the first step does.
        it.either(SPCartManageViewModelCheckOrderPaidFailure(handle), SPCartManageViewModelCheckOrderPaidResult(
            handle
        ))
    }

}
