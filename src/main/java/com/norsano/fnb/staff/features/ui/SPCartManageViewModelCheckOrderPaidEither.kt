package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal class SPCartManageViewModelCheckOrderPaidEither(private val handle: (Boolean) -> Unit) : (Either<Failure, Boolean>) -> Unit{
    override fun invoke(it: Either<Failure, Boolean>) {
        // Only a successful result reaches handle. A failure leaves the caller with no callback at
        // all.
        it.either(SPCartManageViewModelCheckOrderPaidIgnore, SPCartManageViewModelCheckOrderPaidResult(
            handle
        ))
    }

}
