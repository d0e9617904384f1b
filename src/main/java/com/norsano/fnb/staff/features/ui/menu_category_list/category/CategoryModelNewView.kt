/*
 * Holds one SPMCategory with its changeable list of ItemModelView rows, plus selected and
 * placeholder flags that both start false.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category

import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

class CategoryModelNewView(val model: SPMCategory, var item: MutableList<ItemModelView>) :
    ModelView() {
    var isSelected = false
    var isPlaceHolder = false
}
