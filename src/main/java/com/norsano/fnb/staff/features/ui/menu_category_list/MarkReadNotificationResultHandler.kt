/*
 * Function object that passes its Boolean argument straight through to the wrapped handle
 * callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

class MarkReadNotificationResultHandler(
    private val handle: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        handle(success)
    }

}
