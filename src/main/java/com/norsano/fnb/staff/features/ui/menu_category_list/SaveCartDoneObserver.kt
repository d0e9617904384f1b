/*
 * Boolean callback with an empty body, so any result passed to it is discarded.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

class SaveCartDoneObserver : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {

    }
}
