/*
 * Handler for the cart notification version check that does nothing: failures are not logged or
 * handled. As an object it holds no state.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal object CheckVersionCartNotificationResult : (Either<Failure, Boolean>) -> Unit {
    // The result is ignored.
    override fun invoke(either: Either<Failure, Boolean>) {
    }
}
