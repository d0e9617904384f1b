/*
 * Data-binding adapters for the payment-success screen. They turn the cart held by
 * SPCartManageViewModel, a payment method and plain values into text, visibility, selection and an
 * image. The money adapters act only on TextViews and treat a missing view model or cart as zero.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.formatMoney
import java.math.BigDecimal

@BindingAdapter("payment_success_order_information")
fun TextView.setPaymentSuccessOrderInformation(viewModel: SPCartManageViewModel?) {
    viewModel?.mCart?.let { order ->
        if (order.dineType == "dine_in") {
            if (order.mAreaName.isNotEmpty() && order.mTableName.isNotEmpty()) {
                this.text = "${order.mAreaName} - ${order.mTableName}${order.getDisplaySizeTable()}"
            }
        } else if (order.isChannel()) {
            order.getShortOrderId().let {
                // Channel orders append the short id, so name "A" with short id "12" gives "A_12";
                // an empty id shows the name alone.
                if (it.isNotEmpty()) {
                    this.text = "${order.name}_$it"
                } else {
                    this.text = order.name
                }
            }
        } else {
            this.text = order.name
        }
    }
}

@BindingAdapter("payment_success_format_money")
fun View.setPaymentSuccessFormatMoney(viewModel: SPCartManageViewModel?) {
    if (this is TextView) {
        val totalPrice = viewModel?.mCart?.totalPrice ?: BigDecimal.ZERO
        this.text = totalPrice.formatMoney()
    }
}

@BindingAdapter("payment_success_format_money")
fun View.setPaymentSuccessFormatMoney(money: Double) {
    if (this is TextView) {
        this.text = money.formatMoney()
    }
}

// Shown only for cash ("cast") and "other" payment types
@BindingAdapter("payment_success_type_payment_method")
fun View.setPaymentSuccessFormatMoney(type: SPMOrderPaymentMethod?) {
    // A null method leaves visibility unchanged; the INVISIBLE below keeps the view's space in the
    // layout.
    if (type != null) {
        if (type.type == "cast" || type.type == "other") {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.INVISIBLE
        }
    }
}

@BindingAdapter("payment_success_excess_money")
fun View.setPaymentSuccessExcessMoney(money: Double) {
    // Zero or negative amounts use GONE, so the view takes no space.
    if (money > 0) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

@BindingAdapter("payment_success_take_excess_money")
fun View.setPaymentSuccessTakeExcessMoney(state: Boolean) {
    // A selected view stops taking clicks, so the choice cannot be tapped again while state is
    // true.
    this.isSelected = state
    this.isClickable = !state
}

@BindingAdapter(value = ["use_point", "excess_money"], requireAll = true)
fun View.setDisplayLoyalty(usePoint: Boolean, money: Double) {
    // Only the view with id ivPaymentSuccess gets the image; the cast fails if that view is not an
    // ImageView.
    if (this.id == R.id.ivPaymentSuccess) {
        (this as ImageView).setImageResource(R.drawable.ic_payment_success)
    }
}

@BindingAdapter(value = ["is_use_point", "payment_method", "payment_success_format_money_success"], requireAll = true)
fun View.setPaymentSuccessFormatMoneySuccess(
    isUsePoint: Int,
    paymentMethod: SPMOrderPaymentMethod?,
    viewModel: SPCartManageViewModel?
) {
    val depositMoney = viewModel?.mCart?.tableBooking?.depositMoney ?: BigDecimal.ZERO
    val deposit = depositMoney.toDouble()
    val totalPrice = viewModel?.mCart?.totalPrice ?: BigDecimal.ZERO
    val money = totalPrice.toDouble()
    if (this is TextView) {
        // Smart POS payments show roundTotalMoney instead of totalPrice.
        if (paymentMethod != null && paymentMethod.isSmartPos) {
            val totalPrice = viewModel?.mCart?.roundTotalMoney ?: BigDecimal.ZERO
            this.text = totalPrice.formatMoney()
        } else {
            val totalPrice = viewModel?.mCart?.totalPrice ?: BigDecimal.ZERO
            this.text = totalPrice.formatMoney()
        }
    }
}
