/*
 * Routes a kitchen-list result to UpdateListKitchenFailure or UpdateListKitchenSuccess; both
 * bodies are empty, so neither outcome has any effect.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object UpdateListKitchenResult : Function1<Either<Failure, Boolean>, Unit> {
    override fun invoke(result: Either<Failure, Boolean>) {
        result.either(UpdateListKitchenFailure, UpdateListKitchenSuccess)
    }
}
