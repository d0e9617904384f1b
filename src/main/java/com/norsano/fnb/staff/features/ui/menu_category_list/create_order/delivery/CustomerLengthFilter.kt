/*
 * Accepts text of three or more characters and rejects shorter text, so "ab" gives false and "abc"
 * gives true.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

object CustomerLengthFilter : (String) -> Boolean{
    override fun invoke(it: String): Boolean = it.length >= 3
}
