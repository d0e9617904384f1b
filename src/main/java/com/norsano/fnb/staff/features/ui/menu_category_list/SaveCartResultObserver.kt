/*
 * Accepts an Either result and ignores it, so neither a Failure nor a Boolean success has any
 * effect.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

class SaveCartResultObserver : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(result: Either<Failure, Boolean>) {
       // nothing
    }
}
