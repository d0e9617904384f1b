/*
 * Runs the wrapped callback on every call and ignores the Boolean, so true and false act alike.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

class MarkReadNotificationsResultHandler(
    private val handle: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        handle()
    }

}
