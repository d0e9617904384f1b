/*
 * Holds one menu entry's ordering and ownership fields, and classifies the entry as combo, item or
 * discount by comparing objectType against fixed lowercase strings.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

data class SPMMenuObject(
    var objectType: String = "",
    var orderNumber: Int = 0,
    var objectId: String = "",
    var clientId: String = "",
    var storeId: String = "",
    var menuId: String = "",
    var createOn: Long = 0L,
    var modifyOn: Long = 0L,
    var dirty: Int = 0,
    var isDeleted: Boolean = false
): Model() {

    /**
     * The comparison is case-sensitive, so "Combo" or "COMBO" fails all three checks.
     */
    fun isCombo(): Boolean {
        return this.objectType == "combo"
    }

    fun isItem(): Boolean {
        return this.objectType == "item"
    }

    fun isDiscount(): Boolean {
        return this.objectType == "discount"
    }
}
