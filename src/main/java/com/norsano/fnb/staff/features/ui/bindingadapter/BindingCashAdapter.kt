/*
 * Data-binding adapters that turn a cash shift (SPMCash), its cash flows, its non-cash payments
 * and its orders into text, colors and visibility on views. The binding framework calls each
 * adapter on its own with a possibly null model, and no adapter reads state written by another.
 * Many adapters fall back to a dash or a zero amount on null so the view still shows a value,
 * while the visibility and several text adapters return early and leave the view as it was.
 * Amounts go through FormatUtil.formatMoney, and timestamps go through
 * DateTimeUtil.formatTimeStamp with AppConstant patterns. The refund adapters share one rule: a
 * flow counts when its type is refund, partially_refunded or cancel_order, and paymentMethodType
 * compared with ConstantUI.CAST splits those flows into two groups.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.ui.toHtml
import java.math.BigDecimal

/**
 * Only nullness is tested, so an initMoney of 0.0 still marks the view selected and clickable, and
 * a null value turns both off.
 */
@BindingAdapter("open_cash_status")
fun setOpenCashStatus(view: View, initMoney: Double?) {
    view.isSelected = initMoney != null
    view.isClickable = initMoney != null
}

@BindingAdapter("time_start")
fun setTimeStart(view: TextView, cash: SPMCash?) {
    // A null shift still fills the same string template with a dash, so the label text remains and
    // only the time is missing.
    cash?.let {
        val timeEnd = DateTimeUtil.formatTimeStamp(cash.timeStart, AppConstant.DateTime.HH_MM_DD_MM_YYYY_SP)
        view.text = view.context.getString(R.string.time_start_content, timeEnd)
    } ?: run {
        view.text = view.context.getString(R.string.time_start_content, "-")
    }
}

@BindingAdapter("time_end")
fun setTimeEnd(view: TextView, cash: SPMCash?) {
    cash?.let {
        val timeEnd = DateTimeUtil.formatTimeStamp(cash.timeEnd, AppConstant.DateTime.HH_MM_DD_MM_YYYY_SP)
        view.text = view.context.getString(R.string.time_end_content, timeEnd)
    } ?: run {
        view.text = view.context.getString(R.string.time_end_content, "-")
    }
}

@BindingAdapter("cashier_name")
fun setCashierName(view: TextView, cash: SPMCash?) {
    cash?.let {
        view.text = cash.cashierName
    } ?: run {
        view.text = "-"
    }
}

@BindingAdapter("content_hide_shift")
fun setContentHideShift(view: TextView, cash: SPMCash?) {
    // The cash argument is ignored; the text is always the same string resource, passed through
    // toHtml before it is set.
    val content = view.context.getString(R.string.sp_label_hide_detail_shift_1)
    view.text = content.toHtml()
}

@BindingAdapter("expected_amount")
fun setExpectedAmount(view: TextView, spmCash: SPMCash?) {
    // Amounts that may be zero or negative pass isAcceptZero and isAcceptMinus; init, tip, partner
    // fee, refund and cash-flow money below use the formatter's defaults instead.
    view.text = FormatUtil.formatMoney(spmCash?.expectedMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("init_money")
fun setInitMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.initialMoney ?: 0.0)
}

@BindingAdapter("tip_money")
fun setTipMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.tippedMoney ?: 0.0)
}

@BindingAdapter("cash_income_money")
fun setCashIncomeMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.incomeMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("cash_expense_money")
fun setCashExpenseMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.expenseMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("withdraw_money")
fun setWithdrawMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.withdrawMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("other_income_money")
fun setOtherIncomeMoney(view: TextView, spmCash: SPMCash?) {
    // Adds the income of each non-cash payment and counts a null income as zero, so incomes 50,
    // null and 20 give 70. A null shift or null list makes the whole chain null, and the next step
    // shows zero; an empty list already sums to zero.
    val totalMoney = spmCash?.listNonCashPayment?.sumOf {
        it.income ?: BigDecimal(0)
    }
    view.text = FormatUtil.formatMoney(totalMoney ?: 0.toBigDecimal(), isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("other_expense_money")
fun setOtherExpenseMoney(view: TextView, spmCash: SPMCash?) {
    // Same summing as the income adapter, applied to expense, with a null expense counted as zero.
    val totalMoney = spmCash?.listNonCashPayment?.sumOf {
        it.expense ?: BigDecimal(0)
    }
    view.text = FormatUtil.formatMoney(totalMoney ?: 0.toBigDecimal(), isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("partner_feez")
fun setPartnerFee(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.partnerFee ?: 0.0)
}

@BindingAdapter("partner_feez_card")
fun setPartnerFeeCard(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.partnerFeeCard ?: 0.0)
}

@BindingAdapter("collected_money")
fun setCollectedMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.revenueMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("debt_money")
fun setDebtMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.debitMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("all_other_cash")
fun setAllOtherCard(view: TextView, spmCash: SPMCash?) {
    // Unlike the income and expense sums, each revenue BigDecimal is converted to Double before
    // adding, so the total is a Double.
    val totalMoney = spmCash?.listNonCashPayment?.sumOf { it.revenue.toDouble() }
    view.text = FormatUtil.formatMoney(totalMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("refund_money")
fun setRefundMoney(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.refundMoney ?: 0.0)
}

@BindingAdapter("refund_money_other")
fun setRefundMoneyOther(view: TextView, spmCash: SPMCash?) {
    // Sum of refunded or cancelled flows paid with non-cash methods
    val totalMoney = if (spmCash?.cashFlows?.isNullOrEmpty() == true) {
        // A null or empty flow list gives 0.0 directly. A null shift makes the test above compare
        // null with true, which is false, so that case goes to the else branch instead.
        0.0
    } else {
        // Keeps flows whose paymentMethodType differs from ConstantUI.CAST and whose type is one
        // of the three refund kinds, then sums their money. For example, two such flows of 30 and
        // 20 give 50, while a matching flow whose method equals ConstantUI.CAST adds nothing. A
        // null shift yields null here, which shows as zero.
        spmCash?.cashFlows?.filter {
            it.paymentMethodType != ConstantUI.CAST
        }?.filter {
            it.type in listOf(
                "refund",
                "partially_refunded",
                "cancel_order",
            )
        }?.sumOf {
            it.money.toDouble()
        }
    }

    view.text = FormatUtil.formatMoney(totalMoney ?: 0.0)
}

@BindingAdapter("is_refund_money_other")
fun setIsRefundMoneyOther(view: View, spmCash: SPMCash?) {
    // The view is hidden only when cashVersion is exactly 0; a null shift makes the comparison
    // false, so the view is shown.
    view.visibility = if (spmCash?.cashVersion == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("revenue_other")
fun setRevenueOther(view: TextView, money: BigDecimal?) {
    // A null amount shows as zero, and a BigDecimal is converted to Double before formatting.
    view.text = FormatUtil.formatMoney((money ?: 0.toBigDecimal()).toDouble(), isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("cashier_role")
fun setCashierRoleName(view: TextView, cash: SPMCash?) {
    // The shift argument is ignored, and the staff title is always shown.
    view.text = view.getString(R.string.staff_title)
}

@BindingAdapter("time_cash")
fun setTimeCash(view: TextView, cash: SPMCash?) {
    cash ?: return
    // The start time omits the year only when start and end fall in the same year; the end always
    // uses the pattern with the year.
    val timeStart = if (DateTimeUtil.isSameYear(cash.timeStart, cash.timeEnd)) {
        DateTimeUtil.formatTimeStamp(cash.timeStart, AppConstant.DateTime.HH_MM_DD_MM)
    } else {
        DateTimeUtil.formatTimeStamp(cash.timeStart, AppConstant.DateTime.HH_MM_DD_MM_YYYY)
    }
    val timeEnd = DateTimeUtil.formatTimeStamp(cash.timeEnd, AppConstant.DateTime.HH_MM_DD_MM_YYYY)
    view.text = "$timeStart - $timeEnd"
}

@BindingAdapter("set_expect_money")
fun setExpectMoney(view: TextView, cash: SPMCash?) {
    cash ?: return
    // A null shift leaves the text unchanged, and a null expectedMoney is formatted as
    // BigDecimal.ZERO.
    view.text = view.context.getString(R.string.expected_amount_item, FormatUtil.formatMoney(cash.expectedMoney ?: BigDecimal.ZERO))
}

@BindingAdapter("diff_money")
fun setDiffMoney(view: TextView, cash: SPMCash?) {
    cash ?: return
    val diffMoney = cash.diffMoney
    view.text = view.context.getString(R.string.difference_money_item, FormatUtil.formatMoney(diffMoney, isAcceptZero = true, isAcceptMinus = true))
    // This is exact Double equality: only a difference of exactly 0.0 gets clr_sub_main, and any
    // other value, even a tiny fraction, gets clr_diff_amount.
    if (diffMoney == 0.0) {
        view.setTextColorz(R.color.clr_sub_main)
    } else {
        view.setTextColorz(R.color.clr_diff_amount)
    }
}

@BindingAdapter("title_cash")
fun setTitleDetailCash(view: TextView, cash: SPMCash?) {
    cash ?: return
    // A null shift returns early above, so this choice applies only when a shift is present.
    view.text = if (cash.isHanded) {
        view.getString(R.string.shift_handed)
    } else {
        view.getString(R.string.shift_not_handed)
    }
}

@BindingAdapter("button_detail_cash")
fun setButtonDetailCash(view: TextView, cash: SPMCash?) {
    // A null shift counts as not handed, so the close-shift label appears.
    view.text = if (cash?.isHanded == true) {
        view.getString(R.string.print_again_handed)
    } else {
        view.getString(R.string.close_shift_and_money)
    }
}

@BindingAdapter("title_expect_money")
fun setTitleExpectMoney(view: TextView, cash: SPMCash?) {
    // The shift argument is ignored; the title is a fixed string.
    view.text = view.getString(R.string.shift_expect_amount_handed)
}

@BindingAdapter("actual_amount")
fun setActualAmount(view: TextView, spmCash: SPMCash?) {
    view.text = FormatUtil.formatMoney(spmCash?.collectedMoney ?: 0.0, isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("diff_amount")
fun setDiffAmount(view: TextView, spmCash: SPMCash?) {
    // Unlike diff_money, a null shift is treated as a difference of zero, which uses clr_main_dark
    // rather than clr_sub_main.
    val diffAmount = spmCash?.diffMoney ?: 0.0
    view.text = FormatUtil.formatMoney(diffAmount, isAcceptZero = true, isAcceptMinus = true)
    if (diffAmount == 0.0) {
        view.setTextColorz(R.color.clr_main_dark)
    } else {
        view.setTextColorz(R.color.clr_diff_amount)
    }
}

@BindingAdapter("isInvisibleCash")
fun bindIsInvisibleCash(view: View, spmCash: SPMCash?) {
    // With no shift, visibility is left as it was; INVISIBLE keeps the view's layout space, while
    // GONE would remove it.
    spmCash ?: return
    view.visibility = if (spmCash.isHasCashPayment) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isInvisibleOtherCash")
fun bindIsInvisibleCashOther(view: View, spmCash: SPMCash?) {
    spmCash ?: return
    view.visibility = if (spmCash.isHasOtherPayment) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isInvisibleCashImage")
fun bindIsInvisibleCashImage(view: View, spmCash: SPMCash?) {
    spmCash ?: return
    view.visibility =
        if (!spmCash.isHasOtherPayment && !spmCash.isHasCashPayment && !spmCash.isHasRefund) {
            View.GONE
        } else {
            View.INVISIBLE
        }
}

@BindingAdapter("name_payment_other")
fun setNamePaymentOther(view: TextView, spmCash: SPMShiftNonCashPayment?) {
    spmCash ?: return
    // The method name needs a Context, so the view's context is passed through.
    view.text = spmCash.getMethodName(view.context)
}

@BindingAdapter("cash_flow_money")
fun setCashFlowMoney(view: TextView, cashFlow: SPMCashFlow?) {
    view.text = FormatUtil.formatMoney(cashFlow?.money ?: 0.0)
}

@BindingAdapter("order_in_cash_money")
fun setOrderMoney(view: TextView, order: SPMOrder?) {
    // Only the first payment's collected amount is shown; an order with no payments or a null
    // payment list shows zero.
    view.text = FormatUtil.formatMoney(order?.payments?.firstOrNull()?.moneyCollected ?: 0.0)
}

@BindingAdapter("order_in_cash_header_money")
fun setOrderTotalMoney(view: TextView, order: SPMOrder?) {
    view.text = FormatUtil.formatMoney(order?.totalPrice ?: 0.toDouble(), isAcceptZero = true, isAcceptMinus = true)
}

@BindingAdapter("visible_note_cash")
fun TextView.setVisibleNoteCash(cashFlow: SPMCashFlow?) {
    // Visibility depends only on the note, and the text is still built when the view is hidden,
    // with a null note passed into the format string.
    this.visibility = if (cashFlow?.note.isNullOrEmpty()) View.GONE else View.VISIBLE
    val normalText = resources.getString(R.string.note_cash, cashFlow?.note)

    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(normalText)

    // Every note gets a " -  " separator followed by a colored status label. Any type other than
    // refund or partially_refunded, including null, is labelled as a cancelled bill in
    // sp_color_red.
    when (cashFlow?.type) {
        "refund" -> {
            spannableStringBuilder.append(" -  ")
            val color = ContextCompat.getColor(this.context, R.color.clr_refunded)
            val colorSpan = ForegroundColorSpan(color)
            // from is taken after the separator is appended, so the color span covers only the
            // status label and not the separator or the note.
            val from = spannableStringBuilder.length
            spannableStringBuilder.append(this.getString(R.string.refund))
            spannableStringBuilder.setSpan(
                colorSpan,
                from,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        "partially_refunded" -> {
            spannableStringBuilder.append(" -  ")
            val color = ContextCompat.getColor(this.context, R.color.sp_color_noti_yellow)
            val colorSpan = ForegroundColorSpan(color)
            val from = spannableStringBuilder.length
            spannableStringBuilder.append(this.getString(R.string.partially_refunded))
            spannableStringBuilder.setSpan(
                colorSpan,
                from,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        else -> {
            spannableStringBuilder.append(" -  ")
            val color = ContextCompat.getColor(this.context, R.color.sp_color_red)
            val colorSpan = ForegroundColorSpan(color)
            val from = spannableStringBuilder.length
            spannableStringBuilder.append(this.getString(R.string.cancel_bill))
            spannableStringBuilder.setSpan(
                colorSpan,
                from,
                spannableStringBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
    }

    // The text is set from an immutable SpannedString copy, so it no longer depends on the
    // builder.
    this.text = SpannedString(spannableStringBuilder)
}

@BindingAdapter("oic_visible_note_cash")
fun TextView.setOICVisibleNoteCash(order: SPMOrder?) {
    this.visibility = if (order?.note.isNullOrEmpty()) View.GONE else View.VISIBLE
    // The note is placed into the same note_cash template as the cash-flow adapter, but no status
    // label or color is added.
    val normalText = resources.getString(R.string.note_cash, order?.note)
    text = normalText
}

@BindingAdapter("time_cash_flow")
fun TextView.setTimeCashFlow(cashFlow: SPMCashFlow?) {
    // A missing flow or a null clientTime formats the timestamp 0 instead of clearing the text.
    text = DateTimeUtil.formatTimeStamp((cashFlow?.clientTime ?: 0).toLong(), AppConstant.DateTime.HH_MM_DD_MM_YYYY)
}

@BindingAdapter("time_withdraw_dd_mm_yyyy")
fun TextView.setTimeWithdrawCashFlowByDay(cashFlow: SPMCashFlow?) {
    text = DateTimeUtil.formatTimeStamp((cashFlow?.clientTime ?: 0).toLong(), AppConstant.DateTime.DD_MM_YYYY)
}

@BindingAdapter("time_withdraw_hh_mm")
fun TextView.setTimeWithdrawCashFlowByHour(cashFlow: SPMCashFlow?) {
    text = DateTimeUtil.formatTimeStamp((cashFlow?.clientTime ?: 0).toLong(), AppConstant.DateTime.HH_MM)
}

@BindingAdapter("oic_time_cash_flow")
fun TextView.setOICTimeCashFlow(order: SPMOrder?) {
    // Unlike the cash-flow adapters, the order's clientTime is passed without a Long conversion,
    // and a null also falls back to 0.
    text = DateTimeUtil.formatTimeStamp(order?.clientTime ?: 0, AppConstant.DateTime.HH_MM_DD_MM_YYYY)
}

@BindingAdapter("visible_debt_note_cash_flow")
fun TextView.setVisibleDebtNoteCashFlow(order: SPMOrder?) {
    // The view is shown only when isCashCancel is true; a null order or false hides it.
    visibility = if (order?.isCashCancel == true) View.VISIBLE else View.GONE
}

@BindingAdapter("oic_next")
fun AppCompatImageView.setOICNext(revenue: BigDecimal?) {
    // A null revenue also hides the icon; INVISIBLE keeps the icon's space in the layout.
    if (revenue == null) {
        visibility = View.INVISIBLE
    } else {
        // compareTo ignores scale, so a zero of any scale (for example 0.00) hides the icon. A null
        // revenue always hides it.
        visibility = if (revenue.compareTo(BigDecimal.ZERO) != 0) View.VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter("isInvisibleRefund")
fun bindIsInvisibleFund(view: View, spmCash: SPMCash?) {
    spmCash ?: return
    // This mirrors the non-cash refund filter but keeps flows whose paymentMethodType equals
    // ConstantUI.CAST. The view is visible when at least one flow matches, whatever its amount.
    val totalMoney = spmCash.cashFlows.filter {
        it.paymentMethodType == ConstantUI.CAST
    }.filter {
        it.type in listOf(
            "refund",
            "partially_refunded",
            "cancel_order",
        )
    }
    view.visibility = if (totalMoney.isNotEmpty()) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isInvisibleDebt")
fun bindIsInvisibleDebt(view: View, spmCash: SPMCash?) {
    spmCash ?: return
    // A null shift returns early, so visibility changes only when a shift is present.
    view.visibility =
        if (spmCash.isHasDebit) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isInvisibleRefundOther")
fun bindIsInvisibleFundOther(view: View, spmCash: SPMCash?) {
    spmCash ?: return
    // This uses the same two filters as refund_money_other, so the view is visible exactly when
    // that adapter sums at least one flow.
    val totalMoney = spmCash.cashFlows.filter {
        it.paymentMethodType != ConstantUI.CAST
    }.filter {
        it.type in listOf(
            "refund",
            "partially_refunded",
            "cancel_order",
        )
    }
    view.visibility = if (totalMoney.isNotEmpty()) View.VISIBLE else View.INVISIBLE
}
