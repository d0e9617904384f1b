/*
 * Data-binding adapters and view helpers that enable, disable and color cart controls for taxes,
 * fees, discounts and provisional carts. Each adapter reads a permission flag, and most also read
 * the cart view model. Each branch sets text color, clickability and enabled state together, so
 * the three never disagree. The tax and fee row helpers also show the item's name and value text.
 * They pick blue, gray or dark text from the item's enabled flag and the permission.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.setTextColorz

@BindingAdapter("permission_tax_and_fee", "cart_detail")
fun TextView.permissionTaxAndFee(permission: Boolean?, cartManage: SPCartManageViewModel?) {
    // A missing view model or cart leaves the view in whatever state it had before.
    if (cartManage == null) return
    val mCart = cartManage.mCart ?: return
    // Provisional carts also need the provisional-edit permission; any other cart counts as
    // permitted here.
    val hasPermissionTempCart = if (mCart.isTemp) {
        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_EDIT_CART_PROVISIONAL)
    } else true
    // With neither taxes nor service fees on the raw cart there is nothing to edit, so the view is
    // disabled even when permission is true.
    if (cartManage.mRawCart?.taxes.isNullOrEmpty()
        && cartManage.mRawCart?.serviceFee.isNullOrEmpty()
    ) {
        setTextColorz(R.color.rolling_stone)
        isClickable = false
        isEnabled = false
        return
    }

    // A null permission is treated the same as false.
    if (permission == true && hasPermissionTempCart) {
        setTextColorz(R.color.azure_radiance)
        isClickable = true
        isEnabled = true
    } else {
        setTextColorz(R.color.rolling_stone)
        isClickable = false
        isEnabled = false
    }
}

@BindingAdapter(requireAll = true, value = ["permission_discount"])
fun TextView.permissionDiscount(permission: Boolean?) {
    if (permission == true) {
        setTextColorz(R.color.azure_radiance)
        isClickable = true
        isEnabled = true
    } else {
        setTextColorz(R.color.rolling_stone)
        isClickable = false
        isEnabled = false
    }
}

/**
 * Uses the same provisional-cart rule as permissionTaxAndFee, but skips the empty tax and fee
 * check.
 */
@BindingAdapter(requireAll = true, value = ["permission", "cart_detail"])
fun TextView.permissionCartTemp(permission: Boolean?, cartManage: SPCartManageViewModel?) {
    if (cartManage == null) return
    val mCart = cartManage.mCart ?: return
    val hasPermissionTempCart = if (mCart.isTemp) {
        SPRoleManage.hasPermission(SPRoleManage.PERMISSION_EDIT_CART_PROVISIONAL)
    } else true

    if (permission == true && hasPermissionTempCart) {
        setTextColorz(R.color.azure_radiance)
        isClickable = true
        isEnabled = true
    } else {
        setTextColorz(R.color.rolling_stone)
        isClickable = false
        isEnabled = false
    }
}

@BindingAdapter(requireAll = true, value = ["permission_tax_and_fee", "cart_manage"])
fun TextView.permissionTaxAndFeez(permission: Boolean?, cartManage: SPCartManageViewModel) {
    // Unlike permissionTaxAndFee, this reads the view model's mTaxFee and mServiceFees lists and
    // does not check for provisional carts.
    if (cartManage.mTaxFee.isNullOrEmpty() && cartManage.mServiceFees.isNullOrEmpty()) {
        setTextColorz(R.color.rolling_stone)
        isClickable = false
        isEnabled = false
        return
    }
    if (permission == true) {
        setTextColorz(R.color.azure_radiance)
        isClickable = true
        isEnabled = true
    } else {
        setTextColorz(R.color.rolling_stone)
        isClickable = false
        isEnabled = false
    }
}

/**
 * Without permission, a checked tax shows a separate disabled checkbox icon, while an unchecked
 * tax uses the same icon in both states. A null tax leaves the view unchanged.
 */
fun ImageView.setCheckTax(tax: SPMCartTaxFee?, permission: Boolean?) {
    if (tax == null) return

    if (permission == true) {
        isEnabled = true
        isClickable = true
        if (tax.isEnable) setImageResource(R.drawable.ic_cb_checked)
        else setImageResource(R.drawable.ic_cb_check)
    } else {
        isEnabled = false
        isClickable = false
        if (tax.isEnable) setImageResource(R.drawable.ic_cb_checked_disable)
        else setImageResource(R.drawable.ic_cb_check)
    }
}

/**
 * Applies the same rules as setCheckTax to a service fee.
 */
fun ImageView.setCheckFee(tax: SPMCartServiceFee?, permission: Boolean?) {
    if (tax == null) return

    if (permission == true) {
        isEnabled = true
        isClickable = true
        if (tax.isEnable) setImageResource(R.drawable.ic_cb_checked)
        else setImageResource(R.drawable.ic_cb_check)
    } else {
        isEnabled = false
        isClickable = false
        if (tax.isEnable) setImageResource(R.drawable.ic_cb_checked_disable)
        else setImageResource(R.drawable.ic_cb_check)
    }
}

fun TextView.setTaxTitle(tax: SPMCartTaxFee?, permission: Boolean) {
    if (tax == null) return
    text = tax.name
    isEnabled = permission
    isClickable = permission
    // Example: an enabled tax with permission is azure, any tax without permission is gray, and a
    // disabled tax with permission gets the dark main color.
    setTextColorz(if (tax.isEnable && permission) R.color.azure_radiance else if (!permission) R.color.gray else R.color.clr_main_dark)

}

fun TextView.setFeeTitle(fee: SPMCartServiceFee?, permission: Boolean) {
    if (fee == null) return
    text = fee.name
    isEnabled = permission
    isClickable = permission
    setTextColorz(if (fee.isEnable && permission) R.color.azure_radiance else if (!permission) R.color.gray else R.color.clr_main_dark)
}

fun TextView.setTaxValue(tax: SPMCartTaxFee?, permission: Boolean) {
    if (tax == null) return
    // The type fixed_amount shows taxedValue formatted as money; every other type shows the
    // formatted percentage followed by a % sign.
    text = if (tax.type == "fixed_amount") {
        FormatUtil.formatMoney(tax.taxedValue)
    } else {
        "${FormatUtil.formatDouble(tax.percentage)}%"
    }
    // The value is tappable only when the tax is both enabled and permitted, whereas the title
    // follows permission alone.
    isEnabled = permission && tax.isEnable
    isClickable = permission && tax.isEnable
    setTextColorz(if (tax.isEnable && permission) R.color.azure_radiance else if (!permission) R.color.gray else R.color.clr_main_dark)
}

fun TextView.setFeeValue(fee: SPMCartServiceFee?, permission: Boolean) {
    if (fee == null) return
    // Fees use the same type switch, with feeValue for fixed amounts.
    text = if (fee.type == "fixed_amount") {
        FormatUtil.formatMoney(fee.feeValue)
    } else {
        "${FormatUtil.formatDouble(fee.percentage)}%"
    }
    isEnabled = permission && fee.isEnable
    isClickable = permission && fee.isEnable
    setTextColorz(if (fee.isEnable && permission) R.color.azure_radiance else if (!permission) R.color.gray else R.color.clr_main_dark)
}
