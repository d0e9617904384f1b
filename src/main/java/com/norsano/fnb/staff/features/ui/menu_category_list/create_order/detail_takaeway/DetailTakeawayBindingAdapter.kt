/*
 * Data-binding adapters that style the takeaway detail buttons from a nullable type and the
 * payment permission. When type is null and the user holds the payment permission, the save button
 * is outlined with blue text and the payment button is shown. Otherwise save is filled blue with
 * white text and payment is hidden.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.detail_takaeway

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.SPRoleManage

@BindingAdapter(value = ["detail_take_away_save_button_background"])
fun setDetailTakeAwaySaveButtonBackground(view: View, type: String?) {
    view.background = ContextCompat.getDrawable(
        view.context,
        if (type == null && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT))
            R.drawable.shape_white_bg_sp_color_blue_stroke_conner_small else
            R.drawable.shape_sp_color_blue_bg_conner_small
    )
    // Only TextView targets get the text colour; any other view changes background only.
    if (view is TextView)
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (type == null && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT))
                    R.color.sp_color_blue else
                    R.color.white
            )
        )
}

@BindingAdapter(value = ["detail_take_away_payment_button_visible"])
fun setDetailTakeAwayPaymentButtomVisible(view: View, type: String?) {
    view.visibility = if (type != null)
        View.GONE
    else if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) View.VISIBLE
    else View.GONE
}
