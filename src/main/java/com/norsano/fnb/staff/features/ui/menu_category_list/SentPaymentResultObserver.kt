/*
 * Takes an Either of Failure or Boolean and does nothing with it, so both outcomes are discarded.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

class SentPaymentResultObserver : (Either<Failure, Boolean>) -> Unit {

    override fun invoke(result: Either<Failure, Boolean>) {
        // nothing
    }
}
