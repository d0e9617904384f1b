/*
 * Data-binding adapters that style create-order views from an SPCartManageViewModel. Save and
 * payment buttons are clickable and selected only when the cart's mSize is above zero. The
 * discount adapters read getImmediateDiscount() and branch on its type string and on whether its
 * value is above zero. A null view model leaves the view untouched, except that the payment button
 * becomes unclickable.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney

/**
 * requireAll means the adapter runs only when a layout sets both attributes.
 */
@BindingAdapter(
    value = ["create_oder_save_button_clickable", "payment_permission"],
    requireAll = true
)
fun View.setCreateOrderSaveButtonClickable(
    cartManage: SPCartManageViewModel?,
    hasPermission: Boolean
) {
    cartManage?.run {
        val canSaveOrder = this.mCart.mSize > 0
        background = ContextCompat.getDrawable(
            context, if (hasPermission) {
                R.drawable.selector_white_bg_sp_color_blue_stroke_selected_corner_small
            } else {
                R.drawable.selector_sp_color_blue_bg_corner_small
            }
        )
        isClickable = canSaveOrder
        isSelected = canSaveOrder
        if (this@setCreateOrderSaveButtonClickable is TextView) {
            // Missing permission wins over cart state: without it the text is white even for a
            // non-empty cart.
            val color = when {
                !hasPermission -> R.color.white
                canSaveOrder -> R.color.sp_color_blue
                else -> R.color.color_divider
            }
            setTextColor(ContextCompat.getColor(context, color))
        }
    }
}

@BindingAdapter("create_order_payment_button_clickable")
fun View.setCreateOrderPaymentButtonClickable(cartManage: SPCartManageViewModel?) {
    // Elvis binds tighter than >, so a null view model or cart counts as size 0 and disables the
    // button.
    val canClickable = cartManage?.mCart?.mSize ?: 0 > 0
    isClickable = canClickable
    isSelected = canClickable
}

@BindingAdapter("create_order_immediate_discount")
fun View.setCreateOrderImmediateDiscount(spCartManageViewModel: SPCartManageViewModel?) {
    spCartManageViewModel ?: return
    val discount = spCartManageViewModel.getImmediateDiscount()
    if (this !is TextView) {
        // Views that are neither TextView nor ImageView are left alone; for the icon, any type
        // other than fixed_amount shows the percent drawable.
        if (this !is ImageView) return
        visibility = if (discount.value.toDouble() > 0) View.VISIBLE else View.GONE
        setImageResource(
            if (discount.type == "fixed_amount") R.drawable.ic_create_order_discount_amount_money
            else R.drawable.ic_create_order_discount_amount_percent
        )
    } else {
        // A zero or negative value shows the placeholder label instead of an amount.
        if (discount.value.toDouble() <= 0) {
            text = context.getString(R.string.create_order_discount_amount)
            return
        }
        // A percentage of 10 renders as "10.0 %" because the Double is printed directly.
        text = if (discount.type == "fixed_amount") {
            discount.value.formatMoney()
        } else {
            "${discount.value.toDouble()} %"
        }
    }
}

@BindingAdapter("visibility_immediate_discount")
fun View.setVisibilityImmediateDiscount(spCartManageViewModel: SPCartManageViewModel?) {
    spCartManageViewModel?.getImmediateDiscount()?.run {
        visibility = if (this.value.toDouble() > 0) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("name_immediate_discount")
fun TextView.setNameImmediateDiscount(spCartManageViewModel: SPCartManageViewModel?) {
    spCartManageViewModel?.getImmediateDiscount()?.run {
        // Channel carts get a fixed label whatever the discount type or value.
        if (spCartManageViewModel.mCart.isChannel()) {
            text = context.getString(R.string.discount_by_grab_food)
            return
        }
        if (this.type == "percentage") {
            val valueDiscount = FormatUtil.formatDouble(this.value)
            // The closing "%)" is appended after the formatted resource text, not inside it.
            text = "${context.getString(R.string.name_immediate_discount, valueDiscount)}%)"
        } else {
            text = context.getString(R.string.sp_immediate_discount)
        }
    }
}

@BindingAdapter("value_immediate_discount")
fun TextView.setValueImmediateDiscount(spCartManageViewModel: SPCartManageViewModel?) {
    spCartManageViewModel?.getImmediateDiscount()?.run {
        // Percentage discounts show the computed mDiscountedValue, fixed ones the raw value.
        val valueDiscount =
            if (this.type == "percentage") {
                this.mDiscountedValue
            } else {
                this.value
            }

        // Only a non-zero amount gets the "- " prefix.
        text = if (valueDiscount.toDouble() == 0.0) {
            FormatUtil.formatMoney(valueDiscount)
        } else {
            "- ${FormatUtil.formatMoney(valueDiscount)}"
        }
    }
}
