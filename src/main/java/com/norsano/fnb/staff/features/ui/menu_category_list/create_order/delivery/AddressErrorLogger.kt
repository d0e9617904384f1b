/*
 * A stateless singleton with the (Throwable) -> Unit shape, usable wherever an error callback is
 * expected.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

object AddressErrorLogger : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
