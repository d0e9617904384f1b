/*
 * Binds a Model into a child row of an expandable list, filling image, price and name views looked
 * up by id and routing row clicks to an optional callback. setUpModel must run on each rebind,
 * since it replaces the click listener along with the content.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.bindingadapter.setAvatarSubCategory
import com.norsano.fnb.staff.features.ui.bindingadapter.setTextPriceItemCategory
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.viewholders.ChildViewHolder

class SubCategoryViewHolder(itemView: View) : ChildViewHolder(itemView) {
    fun setUpModel(
        model: Model,
        callback: ListAdapterCallback?
    ) {
        val ivImage = itemView.findViewById<AppCompatImageView>(R.id.ivImageItem)
        setAvatarSubCategory(ivImage, model)

        val tvPrice = itemView.findViewById<TextView>(R.id.tvPriceItem)
        setTextPriceItemCategory(tvPrice, model)

        itemView.findViewById<TextView>(R.id.tvNameItem)
            .text = model.nameModel

        itemView.rootView.setOnClickListener {
            // The model is captured at setup, so the click reports whatever the row was last set
            // up with.
            callback?.onCategoryItemClickListener(it, model)
        }
    }
}
