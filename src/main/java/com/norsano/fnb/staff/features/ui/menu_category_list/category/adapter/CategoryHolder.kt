/*
 * Binds one expandable category group row: getCategory fills the icon image, icon text, title and
 * subtitle from the group, and expand/collapse swap the arrow drawable when the group opens or
 * closes. The adapter calls getCategory on every group bind. The expandable-list base class drives
 * expand and collapse. Every view is looked up again with findViewById on each call rather than
 * cached in fields.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.bindingadapter.setCategoryName
import com.norsano.fnb.staff.features.ui.bindingadapter.setImageURLEname
import com.norsano.fnb.staff.features.ui.bindingadapter.setSubTextCategory
import com.norsano.fnb.staff.features.ui.bindingadapter.setTextNameCategory
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableGroup
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.viewholders.GroupViewHolder

class CategoryHolder(itemView: View) : GroupViewHolder(itemView) {

    fun getCategory(genre: ExpandableGroup<*>) {
        // Groups of any other type are skipped entirely, so a recycled holder keeps showing
        // whatever the previous group put into its views.
        if (genre is CategoryModelView){
            val imageCategory = itemView.findViewById<AppCompatImageView>(R.id.img_icon)
            setImageURLEname(imageCategory,genre.model)

            val textCategory = itemView.findViewById<TextView>(R.id.tvIcon)
            setTextNameCategory(textCategory,genre.model)

            val tvTitle = itemView.findViewById<TextView>(R.id.title)
            setCategoryName(tvTitle,genre)

            val tvSubTitle = itemView.findViewById<TextView>(R.id.sub_title)
            setSubTextCategory(tvSubTitle,genre)
        }

    }

    /**
     * Called by the expandable-list base when this group opens; collapse is its counterpart, so
     * the arrow always mirrors the current state.
     */
    override fun expand() {
        animateExpand()
    }

    override fun collapse() {
        animateCollapse()
    }

    /**
     * No animation runs here; the ivShow icon is simply switched to ic_expan_top, and
     * animateCollapse switches it back to ic_expan_bottom.
     */
    private fun animateExpand() {
        val imageShow =  itemView.findViewById<AppCompatImageView>(R.id.ivShow)
        imageShow.setImageResource(R.drawable.ic_expan_top)
    }

    private fun animateCollapse() {
        val imageShow =  itemView.findViewById<AppCompatImageView>(R.id.ivShow)
        imageShow.setImageResource(R.drawable.ic_expan_bottom)

    }
}
