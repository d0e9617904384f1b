/*
 * Data-binding adapters for the add-new-customer screen that write bound values onto views: the
 * save control's state, a birth date or placeholder, province and district names, and a title
 * chosen by mode. Every adapter except the title one accepts any View and does nothing unless it
 * is a TextView.
 */
package com.norsano.fnb.staff.features.ui.add_new_customer

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTimeBasezz
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import com.norsano.fnb.staff.features.utils.setTextColorz

@BindingAdapter("add_new_customer_save_enable")
fun setAddNewCustomerSaveEnable(view: View, isClickAble: Boolean) {
    if (view is TextView) {
        // Selected state is set to the same value as clickability, so the view's selected look
        // follows whether saving is allowed.
        view.isClickable = isClickAble
        view.isSelected = isClickAble
    }

}

@BindingAdapter("add_new_customer_date_of_birth")
fun setAddNewCustomerDateOfBirth(view: View, time: Long?) {
    if (view is TextView) {
        // A null time shows a dimmed format placeholder and returns before any formatting.
        if (time == null) {
            view.setTextColorz(R.color.sp_color_black_opacity_50)
            view.text = "dd/MM/yyyy"
            return
        }
        view.setTextColorz(R.color.clr_main_dark)
        // time is in seconds, the formatter expects milliseconds
        view.text = (time * 1000).formatTimeBasezz()
    }
}

@BindingAdapter("add_new_customer_province")
fun setAddNewCustomerProvince(view: View, province: SPMProvince?) {
    if (view is TextView) {
        // A null province clears the text rather than leaving an earlier name.
        view.text = province?.name ?: ""
    }
}

@BindingAdapter("add_new_customer_district")
fun setAddNewCustomerDistrict(view: View, district: SPMDistrict?) {
    if (view is TextView) {
        view.text = district?.name ?: ""
    }
}

@BindingAdapter("add_new_customer_title")
fun setAddNewCustomerTitle(view: TextView, type: String) {
    // Only the exact, case-sensitive string "UPDATE" picks the update title; any other value gets
    // the add title.
    view.text =  if (type == "UPDATE") view.context.getString(R.string.title_update_customer)  else view.context.getString(R.string.add_new_customer_title)
}
