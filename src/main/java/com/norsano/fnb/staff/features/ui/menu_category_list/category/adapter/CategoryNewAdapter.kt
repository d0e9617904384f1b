/*
 * Adapts a list of ExpandableGroup categories to the expandable RecyclerView base. Group rows use
 * CategoryHolder from item_categoryz, and child rows use SubCategoryViewHolder from
 * item_sub_categoryz. Children receive the shared callback so their clicks reach the screen.
 * submitList swaps in a new group list at any time after construction.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.ExpandCollapseController
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableGroup
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableList

class CategoryNewAdapter(
    groups: List<ExpandableGroup<*>> = emptyList()
) : ExpandableRecyclerViewAdapter<CategoryHolder, SubCategoryViewHolder>(groups) {
    var callback: ListAdapterCallback? = null

    /**
     * Both the list and the controller are rebuilt together because the controller is constructed
     * around a specific ExpandableList; replacing only one would leave them out of step. A null
     * list becomes an empty one.
     */
    fun submitList(items: List<ExpandableGroup<*>>?) {
        expandableList = ExpandableList(items ?: emptyList())
        expandCollapseController = ExpandCollapseController(expandableList, this)
        notifyDataSetChanged()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_categoryz, parent, false);
        return CategoryHolder(v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_categoryz, parent, false);
        return SubCategoryViewHolder(v)
    }

    override fun onBindChildViewHolder(
        holder: SubCategoryViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // The cast throws if a group is not a CategoryModelView. A childIndex with no matching
        // item returns early, leaving the recycled child view unchanged.
        group as CategoryModelView; holder.setUpModel(group.items.getOrNull(childIndex) ?: return, callback)
    }

    override fun onBindGroupViewHolder(
        holder: CategoryHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        // CategoryHolder itself ignores groups that are not CategoryModelView.
        holder.getCategory(group)
    }
}
