/*
 * Accepts a name of 3 or more characters, so an empty name fails.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

internal object AddCustomerNameLongEnough : (String) -> Boolean {
    override fun invoke(name: String): Boolean {
        return name.length >= 3
    }
}
