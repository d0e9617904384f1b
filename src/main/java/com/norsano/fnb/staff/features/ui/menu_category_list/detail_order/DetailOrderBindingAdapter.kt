/*
 * Binding adapters that style the order-detail action buttons and discount views from an
 * SPCartManageViewModel whenever data binding re-evaluates the bound expressions. The save and
 * payment adapters turn the view model's change flags and cart size into clickable and selected
 * states. The two discount adapters read the same immediate discount and branch on view kind, on
 * the payment permission checked through SPRoleManage, on whether the value is positive, and on
 * whether the type is "fixed_amount". The shipping-quantity adapter only formats a string
 * resource.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.isChange
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.formatMoney

/**
 * requireAll = true means binding calls this adapter only when a layout sets both attributes.
 */
@BindingAdapter(value = ["detail_order_save_button_clickable", "has_permission_payment"], requireAll = true)
fun View.setDetailOrderSaveButtonClickable(viewModels: SPCartManageViewModel?, isHasPermissionPayment: Boolean) {
    // Enabled only when the view model flags a change and the cart actually differs
    val isHasChange = viewModels?.mIsHasChange == true
    val isSaveOrCancelEnabled = isHasChange && viewModels?.isChange == true

    // The drawable is a selector, so the isSelected value set below picks its enabled or disabled
    // look, and it is reapplied on every binding pass.
    background = ContextCompat.getDrawable(
        context,
        R.drawable.selector_white_bg_sp_color_blue_stroke_selected_corner_small
    )

    isClickable = isSaveOrCancelEnabled
    isSelected = isSaveOrCancelEnabled

    // Views that are not TextViews only get the clickable and selected states; text turns blue
    // when enabled and takes the divider colour otherwise.
    if (this is TextView) setTextColorz(if (isSaveOrCancelEnabled) R.color.sp_color_blue else R.color.color_divider)
}

@BindingAdapter("detail_order_payment_button_clickable")
fun View.setDetailOrderPaymentButtonClickable(viewModels: SPCartManageViewModel?) {
    // A null view model or cart counts as zero items, so the button is disabled. For example,
    // mSize 3 makes it clickable and selected.
    val itemCount = viewModels?.mCart?.mSize ?: 0
    isClickable = (itemCount > 0)
    isSelected = isClickable
}

@BindingAdapter(value = ["detail_order_immediate_discount"])
fun View.setDetailOrderImmediateDiscount(item: SPCartManageViewModel?) {
    // If the view model or its immediate discount is null, the view keeps whatever state an
    // earlier binding gave it.
    item?.getImmediateDiscount()?.let {
        // Only TextView and ImageView are handled; any other view type passes through untouched.
        when (this) {
            is TextView -> {
                // Colour and clickability depend only on the payment permission, not on the
                // discount value.
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
                    isClickable = true
                    setTextColorz(R.color.sp_color_blue)
                } else {
                    setTextColorz(R.color.sp_color_black_opacity_50)
                    isClickable = false
                }
                // The value is a string parsed as a double. For example, fixed_amount "5000" shows
                // formatMoney's output, and any other type with "10" shows "10.0 %".
                if (it.value.toDouble() > 0) {
                    this.visibility = View.VISIBLE
                    this.text =
                        if (it.type == "fixed_amount") it.value.formatMoney() else "${it.value.toDouble()} %"
                } else {
                    // With no positive discount, a permission holder still sees the placeholder
                    // label, blue and clickable; others see nothing.
                    if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                    this.text = context.getString(R.string.create_order_discount_amount)
                }
            }
            is ImageView -> {
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
                    isClickable = true
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.sp_color_blue
                            )
                        )
                    )
                } else {
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.sp_color_black_opacity_50
                            )
                        )
                    )
                    isClickable = false
                }
                // The icon shows only for a positive value, whatever the permission.
                this.visibility = if (it.value.toDouble() > 0) View.VISIBLE else View.GONE
                // Any type other than "fixed_amount" gets the percent icon.
                this.setImageResource(if (it.type == "fixed_amount") R.drawable.ic_create_order_discount_amount_money else R.drawable.ic_create_order_discount_amount_percent)
            }
        }
    }
}

/**
 * Applies the same permission, colour and formatting rules to the same immediate discount as the
 * adapter above. For a non-positive value, the final visibility assignment hides the TextView
 * whatever the permission branch chose.
 */
@BindingAdapter(value = ["detail_order_immediate_discount_shipping"])
fun View.setDetailOrderImmediateDiscountShipping(item: SPCartManageViewModel?) {
    item?.getImmediateDiscount()?.let {
        when (this) {
            is TextView -> {
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
                    isClickable = true
                    setTextColorz(R.color.sp_color_blue)
                } else {
                    setTextColorz(R.color.sp_color_black_opacity_50)
                    isClickable = false
                }
                if (it.value.toDouble() > 0) {
                    this.visibility = View.VISIBLE
                    this.text =
                        if (it.type == "fixed_amount") it.value.formatMoney() else "${it.value.toDouble()} %"
                } else {
                    if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                    this.text = context.getString(R.string.create_order_discount_amount)
                    this.visibility = View.GONE
                }
            }
            is ImageView -> {
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) {
                    isClickable = true
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.sp_color_blue
                            )
                        )
                    )
                } else {
                    ImageViewCompat.setImageTintList(
                        this,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.sp_color_black_opacity_50
                            )
                        )
                    )
                    isClickable = false
                }
                // As in the other adapter, the icon is visible only when the parsed value is above
                // zero.
                this.visibility = if (it.value.toDouble() > 0) View.VISIBLE else View.GONE
                this.setImageResource(if (it.type == "fixed_amount") R.drawable.ic_create_order_discount_amount_money else R.drawable.ic_create_order_discount_amount_percent)
            }
        }
    }
}

@BindingAdapter("text_quantity_shipping")
fun TextView.setTextQuantityShipping(quantity: String) {
    // The quantity string is passed as the format argument of the quantity_shipping resource.
    this.text = context.getString(R.string.quantity_shipping, quantity)
}
