/*
 * No-argument action whose invoke is empty, so calling it changes nothing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

class UndoCartAction : () -> Unit {
    override fun invoke() {

    }
}
