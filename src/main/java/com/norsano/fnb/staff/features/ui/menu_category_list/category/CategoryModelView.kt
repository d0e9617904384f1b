/*
 * Wraps an SPMCategory as an ExpandableGroup titled with the category name and holding its child
 * models, with checkShow and isSelected flags that start false.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableGroup

class CategoryModelView(val model: SPMCategory, var item: List<Model>, var checkShow: Boolean = false) :
    ExpandableGroup<Model>(model.name, item) {
    var isSelected: Boolean = false
}
