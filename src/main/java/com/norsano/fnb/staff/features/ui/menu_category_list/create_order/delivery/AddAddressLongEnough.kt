/*
 * Accepts address text of 3 or more characters: "ab" fails, "abc" passes.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

internal object AddAddressLongEnough : (String) -> Boolean {
    override fun invoke(name: String): Boolean {
        return name.length >= 3
    }
}
