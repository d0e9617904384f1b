package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.interactor.usecase.notification.QueryNotification
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.setCount
import com.norsano.fnb.staff.features.utils.ui.toHtml

/**
 * Null models and any category not matched below fall back to the cart icon, the same as
 * "cart_order".
 */
@BindingAdapter("icon_type_notification")
fun setIconTypeNotification(view: ImageView, model: SPMNotification?) {
    when (model?.messageCategory) {
        "cart_order" -> {
            view.setImageResource(R.drawable.ic_notify_cart)
        }
        "shipping" -> {
            view.setImageResource(R.drawable.ic_notify_delivery)
        }
        "kitchen_receipt" -> {
            view.setImageResource(R.drawable.ic_notify_kitchen)
        }
        else -> {
            view.setImageResource(R.drawable.ic_notify_cart)
        }
    }
}

// binding content_notification
@BindingAdapter("content_notification")
fun setContentNotification(view: TextView, model: SPMNotification?) {
    // Only the first data entry's meta_value is shown. A null model, null or empty data, or a null
    // meta_value all give an empty string.
    val contentNotify = model?.data?.let {
        if (it.isNotEmpty()) {
            it[0]
        } else {
            null
        }
    }?.meta_value ?: ""

    val spannableText = contentNotify.toHtml()

    // cut the styled text to the length of its trimmed plain form
    val trimmedText = spannableText.toString().trimEnd { it <= ' ' }

    // For example, "Hi\n\n" has length 4 and trims to "Hi" of length 2, so the first 2 styled
    // characters are kept with their spans.
    view.text = spannableText?.subSequence(0, trimmedText.length)
}

// binding time_notification
@BindingAdapter("time_notification")
fun setTimeNotification(view: TextView, model: SPMNotification?) {
    // A missing model or client_time is formatted as timestamp 0.
    view.text = DateTimeUtil.formatTimeStamp(
        model?.client_time ?: 0L,
        AppConstant.DateTime.DD_MM_YYYY_HH_MM
    )
}

@BindingAdapter("setting_notification")
fun setSettingTypeNotification(view: ImageView, isCheck: Boolean?) {
    if (isCheck == true) {
        view.setImageResource(R.drawable.ic_switch_on)
    } else {
        view.setImageResource(R.drawable.ic_switch_off)
    }
}

/**
 * One attribute drives both the count badges and their frames, chosen by view id. Views with other
 * ids are left untouched. A frame is hidden when its unread count is missing, zero or negative.
 */
@BindingAdapter("count_notification")
fun setCountNotification(view: View, model: QueryNotification?) {
    if (view is TextView) {
        when (view.id) {
            R.id.tvCartCount -> view.setCount(model?.notificationUnRead?.cart_order_count ?: 0)
            R.id.tvDeliveryCount -> view.setCount(model?.notificationUnRead?.shipping_count ?: 0)
            R.id.tvKitchenCount -> view.setCount(
                model?.notificationUnRead?.kitchen_receipt_count ?: 0
            )
        }
    } else {
        when (view.id) {
            R.id.frameTotalCart -> {
                view.visibility =
                    if ((model?.notificationUnRead?.cart_order_count ?: 0) <= 0) View.GONE else View.VISIBLE
            }
            R.id.frameTotalDelivery -> {
                view.visibility =
                    if ((model?.notificationUnRead?.shipping_count ?: 0) <= 0) View.GONE else View.VISIBLE
            }
            R.id.frameTotalKitchen -> {
                view.visibility =
                    if ((model?.notificationUnRead?.kitchen_receipt_count ?: 0) <= 0) View.GONE else View.VISIBLE
            }
        }
    }
}
