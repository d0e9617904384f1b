/*
 * Passes the delete-cart result to the callback; both branches forward the same Boolean value
 * unchanged.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

internal class DeleteCartBooleanHandler(private val callback: ((Boolean) -> Unit)) :
    (Boolean) -> Unit {
    override fun invoke(isDeleted: Boolean) {
        if (isDeleted) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }

}
