/*
 * Failure callback with an empty body, so any failure passed in is ignored.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

class SaveDataCartFailureObserver : (Failure) -> Unit {

    override fun invoke(failure: Failure) {

    }
}
