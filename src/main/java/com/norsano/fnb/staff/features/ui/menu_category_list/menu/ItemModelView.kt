/*
 * Wraps one menu list entry around a Model and reads it as an item, combo or discount through safe
 * casts. Each property recomputes from item on every access, so reassigning item changes them all
 * at once.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

class ItemModelView(
    var header: SPMenuModelView?,
    var item: Model?,
    var menuPosition: Int
) {

    /**
     * Null when item is null or of another type.
     */
    val spmItem: SPMItem? get() = item as? SPMItem

    val spmCombo: SPMCombo? get() = item as? SPMCombo

    val spmDiscount: SPMDiscount? get() = item as? SPMDiscount

    val isSpmItem get() = spmItem != null

    fun isDiscount() = spmDiscount != null

    val isCombo get() = spmCombo != null
}
