/*
 * Data-binding adapters that turn order objects into text, styling and visibility on TextViews,
 * each chosen by the layout attribute named in its annotation and run again whenever the bound
 * value changes. The functions share no state and can run in any order. Money and dates are
 * formatted through FormatUtil and DateTimeUtil. The status adapters read the order's status,
 * financialStatus and isDebt values to pick a background drawable, a colored label, or whether the
 * view is shown.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.getCartNameGrab

import java.math.BigDecimal

@BindingAdapter("reference_name")
fun setReferenceName(view: TextView, referenceName: String?) {
    // A null referenceName is rendered by the string template as the word null, giving "#null".
    view.text = "#$referenceName"
}

@BindingAdapter("oic_reference_name")
fun setOICReferenceName(view: TextView, order: SPMOrder?) {
    // When the order is null or has no payments, the text is not touched and the view keeps
    // whatever it showed before.
    if (order != null && !order.payments.isNullOrEmpty()) {
        var receiptNumber = ""
        order.payments?.let {
            // Only the first payment's receipt number is shown, even when the order has several
            // payments.
            receiptNumber = it[0].receiptNumber
        }
        view.text = view.context.getString(R.string.reference_name, receiptNumber)
    }
}

@BindingAdapter("total_price_order")
fun setTotalPriceOrder(view: TextView, totalPrice: BigDecimal?) {
    // A null total is shown as the formatted zero amount instead of being left blank.
    view.text = FormatUtil.formatMoney(totalPrice ?: BigDecimal.ZERO)
}

@BindingAdapter("time_order")
fun setTimeOrder(view: TextView, order: SPMOrderBase) {
    view.text = DateTimeUtil.formatTimeStamp(
        order.clientTime,
        AppConstant.DateTime.DD_MM_YYYY_HH_MM
    )
}

@BindingAdapter("name_order")
fun setNameOrder(view: TextView, order: SPMOrderBase) {

    // The branches are checked in order. A missing or empty partner order id, or the shipping
    // method "other", shows only the raw order's name. Grab Express orders add a cart name derived
    // by getCartNameGrab. Any other order adds the partner id itself, for example name "A1" with
    // partner id "123" gives "A1_123". A null raw order takes the first branch.
    if (order.mRawOrder?.shipment?.partnerOrderId.isNullOrEmpty() || order.mRawOrder?.shipment?.shippingMethodType == "other") {
        view.text = order.mRawOrder?.name
    } else if (order.mRawOrder?.isGrabExpress() == true) {
        val cartName = order.mRawOrder?.shipment?.partnerOrderId.getCartNameGrab()
        // If the raw order's name is null, the template writes the word null before the
        // underscore.
        view.text = "${order.mRawOrder?.name}_$cartName"
    } else {
        view.text = "${order.mRawOrder?.name}_${order.mRawOrder?.shipment?.partnerOrderId}"
    }
}

@BindingAdapter("payment_method_name")
fun setPaymentMethodName(view: TextView, order: SPMOrder?) {
    // A null order, or a null result from getNamePayments, both end up as empty text.
    view.text = order?.getNamePayments(view.context) ?: ""
}


@BindingAdapter("status_order")
fun setStatusOrder(view: TextView, order: SPMOrderBase) {
    // Cancellation is checked before any financial status, so status "cancelled" with
    // financialStatus "paid" still shows the cancel label. A combination that matches no branch
    // leaves the background and text unchanged.
    if (order.status == "cancelled") {
        view.background = view.context.resources.getDrawable(R.drawable.bg_order_cancel)

        val spannableStringBuilder = SpannableStringBuilder()

        val color = ContextCompat.getColor(view.context, R.color.sp_color_red_new)
        val foregroundColorSpan = ForegroundColorSpan(color)

        // The builder is empty, so index is 0 and the span covers the whole label.
        var index = spannableStringBuilder.length
        spannableStringBuilder.append(view.resources.getString(R.string.order_cancel))
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            index,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Assigns an immutable SpannedString built from the builder's contents.
        view.text = SpannedString(spannableStringBuilder)
    } else if (order.financialStatus == "partially_refunded") {
        view.background = view.context.resources.getDrawable(R.drawable.bg_order_partilly_refunded)

        val spannableStringBuilder = SpannableStringBuilder()

        val color = ContextCompat.getColor(view.context, R.color.sp_color_noti_yellow)
        val foregroundColorSpan = ForegroundColorSpan(color)

        var index = spannableStringBuilder.length
        spannableStringBuilder.append(view.resources.getString(R.string.partially_refunded))
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            index,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = SpannedString(spannableStringBuilder)
    } else if (order.financialStatus == "refunded") {
        view.background = view.context.resources.getDrawable(R.drawable.bg_order_refunded)

        val spannableStringBuilder = SpannableStringBuilder()

        val color = ContextCompat.getColor(view.context, R.color.sp_color_red_new)
        val foregroundColorSpan = ForegroundColorSpan(color)

        var index = spannableStringBuilder.length
        spannableStringBuilder.append(view.resources.getString(R.string.refund))
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            index,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = SpannedString(spannableStringBuilder)
    } else if (order.financialStatus == "paid") {
        // For paid orders, isDebt switches the title, background and text color together.
        val title: String = view.resources.getString(
            if (order.isDebt) R.string.title_order_money_debit
            else R.string.paid_order
        )
        val bg: Int =
            if (order.isDebt) R.drawable.bg_order_debt else R.drawable.bg_order_complete
        val color: Int =
            if (order.isDebt) R.color.clr_debt else R.color.azure_radiance

        view.background = view.context.resources.getDrawable(bg)

        val spannableStringBuilder = SpannableStringBuilder()

        val foregroundColorSpan: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(view.context, color))
        val index = spannableStringBuilder.length
        spannableStringBuilder.append(title)
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            index,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = SpannedString(spannableStringBuilder)
    }
}

@BindingAdapter("status_debt_order")
fun setStatusDebtOrder(view: TextView, order: SPMOrderBase) {
    // The label shows only for partially refunded debt orders that are not cancelled. For example,
    // financialStatus "partially_refunded", status "open" and isDebt true make it visible, while
    // every cancelled order hides it.
    val isVisibility =
        order.financialStatus == "partially_refunded" && order.status != "cancelled" && order.isDebt

    view.visibility =
        if (isVisibility) View.VISIBLE else View.GONE
}
