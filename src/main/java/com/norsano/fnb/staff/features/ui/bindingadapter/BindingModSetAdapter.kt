/*
 * Data binding adapters that reflect modifier-set and modifier-option state in checkbox, radio,
 * expand/collapse, background and quantity views. The option adapters read isSelected or
 * modOptionQuantity from SPMModOption, and some accept null, which they treat as unselected or as
 * nothing to change. The set adapters read isExpand, isModSetValid and hasModOption from
 * SPMModSet. setTextNext and setViewNext both key off isExpand, so an arrow, its option list and
 * any other view bound to either adapter switch together.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableEnd

@BindingAdapter("checked_mod_option")
fun setCheckedModOption(view: ImageView, spmModOption: SPMModOption?) {
    if (spmModOption?.isSelected == true) {
        view.setImageResource(R.drawable.ic_cb_checked)
    } else {
        view.setImageResource(R.drawable.ic_cb_check)
    }
}

@BindingAdapter("radio_mod_option")
fun setRadioModOption(view: ImageView, spmModOption: SPMModOption?) {
    if (spmModOption?.isSelected == true) {
        view.setImageResource(R.drawable.ic_rad_on)
    } else {
        view.setImageResource(R.drawable.ic_rad_off)
    }
}


@BindingAdapter("visi_ln_input")
fun setVisiLnInput(view: View, spmModOption: SPMModOption?) {
    // A null option counts as unselected.
    val isShow = spmModOption?.isSelected == true
    if (view is ImageView) {
        // ImageViews become INVISIBLE so they keep their layout space, while other views collapse
        // with GONE.
        view.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    } else {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("icon_missing")
fun setIconMissing(view: TextView, spmModSet: SPMModSet) {
    // A valid set clears the end icon, and an invalid one shows the missing-selection icon at the
    // end of the text.
    if (spmModSet.isModSetValid()) {
        view.removeDrawable()
    } else {
        view.setDrawableEnd(R.drawable.ic_missing)
    }
}

@BindingAdapter("text_next")
fun setTextNext(view: View, spmModSet: SPMModSet) {
    val isExpand = spmModSet.isExpand
    // Safe casts let one adapter drive both the arrow image, rotated 90 degrees when expanded, and
    // the option list; views of other types are left untouched.
    val img = view as? ImageView
    val recycler = view as? RecyclerView
    if (!isExpand) {
        img?.rotation = 0F
        recycler?.visibility = View.GONE
    } else {
        img?.rotation = 90F
        recycler?.visibility = View.VISIBLE
    }
}

@BindingAdapter("view_next")
fun setViewNext(view: View, spmModSet: SPMModSet) {
    view.visibility = if (spmModSet.isExpand) View.VISIBLE else View.GONE
}

@BindingAdapter("mod_quantity")
fun setModQuantity(view: TextView, modOption: SPMModOption) {
    // The Int quantity is shown as plain digits, e.g. 2 becomes "2".
    view.text = modOption.modOptionQuantity.toString()
}

@BindingAdapter("background_mod_set")
fun setBackgroundModSet(view: View, spmModSet: SPMModSet) {
    if (spmModSet.hasModOption()) {
        view.setBackgroundResource(R.drawable.bg_item_add)
    } else {
        view.setBackgroundResource(R.drawable.bg_white_normal)
    }
}

@BindingAdapter("image_minus_enable")
fun setImageMinusEnable(view: ImageView, spmModOption: SPMModOption?) {
    // A null option leaves the image that was shown before.
    spmModOption ?: return
    // Only a quantity of exactly 0 shows the inactive minus icon; any other value, including a
    // negative one, shows the active icon.
    view.setImageResource(if (spmModOption.modOptionQuantity == 0) R.drawable.ic_minus_normal_deactive else R.drawable.ic_minus_normal_active)
}
