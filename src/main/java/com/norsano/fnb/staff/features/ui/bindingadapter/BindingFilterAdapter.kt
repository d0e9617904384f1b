/*
 * Data binding adapters that turn filter models and order-detail models (items, combos, discounts,
 * service fees, refunds) into text, colours, images and visibility on Android views. The data
 * binding framework calls each function when its XML attribute value changes. The functions share
 * no state and do not depend on one another. Many of them branch on the view's runtime class and
 * leave views of other classes unchanged. Several hide a view by passing the raw value 8, which
 * equals View.GONE, and they still set its text afterwards. Missing amounts are usually shown as
 * zero, and missing names as an empty string.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTimeFilter
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.features.model.filter.FilterRaw
import com.norsano.fnb.staff.features.model.filter.TimeFilter
import com.norsano.fnb.staff.features.utils.DateTimeUtil.formatTimeStamp
import com.norsano.fnb.staff.features.utils.FormatUtil.Companion.formatDouble
import com.norsano.fnb.staff.features.utils.FormatUtil.Companion.formatMoney
import com.norsano.fnb.staff.features.utils.common.AppConstant.DateTime.DD_MM_YYYY_HH_MM
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal
import java.math.RoundingMode

@BindingAdapter("filter_select")
fun setFilterSelect(view: View, filterRaw: FilterRaw?) {
    // A null filter returns early, so the view keeps whatever background, visibility or text it
    // was last bound with.
    filterRaw ?: return
    // The same attribute serves a container, an indicator image and a label. The branch depends on
    // the view's class, and any other view type is left untouched.
    when (view) {
        is ConstraintLayout -> {
            if (filterRaw.isSelect) {
                view.setBackgroundResource(R.drawable.bg_blue_normal)
            } else {
                view.setBackgroundResource(R.drawable.bg_filter_normal)
            }
        }
        is ShapeableImageView -> {
            if (filterRaw.isSelect) {
                view.visibility = View.VISIBLE
                // The dimension comes back in pixels for the current density. Only the top-left
                // corner is rebuilt as rounded, while the other corners keep the shape the layout
                // defined.
                val cornerSize = view.context.resources.getDimension(R.dimen._3sdp)
                view.shapeAppearanceModel =
                    view.shapeAppearanceModel.toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                        .build()
            } else {
                view.visibility = View.GONE
            }
        }
        is TextView -> {
            if (filterRaw.isSelect) view.setTextColorz(R.color.azure_radiance)
            else view.setTextColorz(R.color.clr_main_dark)
            // Smart cast: inside this branch the filter is a TimeFilter, so its type and
            // conditionTime can be read.
            if (filterRaw is TimeFilter) {
                val timeFilter = filterRaw
                val conditionTime = timeFilter.conditionTime
                // Only a selected custom-range filter with a condition shows "start - end".
                // Deselecting it, or having no condition, reverts the label to the filter's name.
                if (timeFilter.type == QueryOrder.TYPE_CUSTOM && conditionTime != null && timeFilter.isSelect) {
                    val timeText = "${
                        conditionTime.timeStart.time.formatTimeFilter()}" +
                            " - " + conditionTime.timeEnd.time.formatTimeFilter()
                    view.text = timeText
                } else {
                    view.text = timeFilter.name
                }
            } else {
                view.text = filterRaw.name
            }
        }
    }
}


@BindingAdapter("item_selected")
fun setItemSelected(view: ImageView, isSelected: Boolean?) {
    // A null value is treated the same as false and shows the off radio icon.
    if (isSelected == true) {
        view.setImageResource(R.drawable.ic_rad_on)
    } else {
        view.setImageResource(R.drawable.ic_rad_off)
    }
}

@BindingAdapter("name_item_raw", "combo_raw", requireAll = false)
fun TextView.setNameItemRaw(itemRaw: SPMOrderItem, combo: SPMOrderCombo?) {
    // Quantity and weight are shown per single combo
    val quantityCombo: Int = combo?.quantity ?: 1
    // Hourly-business items show only the raw item name, with no variant, quantity, weight or unit
    // suffix.
    if (itemRaw.isBusinessByHour()) {
        text = itemRaw.itemName
        return
    }
    val variantName = itemRaw.getNameItemWithVariantName()
    // A missing unit name becomes an empty string, which selects the suffix-free formats below.
    val stock = itemRaw.stockUnit.stockUnitName ?: ""

    val sb = StringBuilder()
    sb.append(variantName)
    // Counted items use integer division by the combo quantity. For example, quantity 6 in a combo
    // of 3 shows "(x2)", and 7 in a combo of 3 also shows "(x2)" because the remainder is dropped.
    // A combo quantity of 0 throws ArithmeticException here.
    if (!itemRaw.isWeightType()) {
        if (stock.isBlank()) {
            sb.append(" -  (x${itemRaw.quantity / quantityCombo})")
        } else {
            sb.append(" -  (x${itemRaw.quantity / quantityCombo} $stock)")
        }
    } else {
        if (stock.isBlank()) {
            // BigDecimal.divide with a rounding mode keeps the weight's own scale. For example,
            // 1.50 over 4 is 0.375, which half-even rounds to 0.38.
            val value = itemRaw.weight.divide(BigDecimal.valueOf(quantityCombo.toLong()), RoundingMode.HALF_EVEN)
            sb.append(" -  (${formatDouble(value)})")

        } else {
            val value = itemRaw.weight.divide(BigDecimal.valueOf(quantityCombo.toLong()), RoundingMode.HALF_EVEN)
            sb.append(" -  (${formatDouble(value)} $stock)")
        }
    }
    // trim only strips outer whitespace. With an empty variant name, the leading space before the
    // dash is removed.
    this.text = sb.toString().trim()
}

@BindingAdapter("detail_item_weight")
fun setDetailItemWeight(view: View, item: SPMOrderItem) {
    // The text is still filled in when the view is hidden, so showing it again needs no rebind.
    view.visibility = if (item.isWeightType()) View.VISIBLE else 8
    when (view) {
        is TextView -> {
            view.text = view.context.getString(R.string.detail_combo_weight, item.getWeightText())
        }
    }
}


@BindingAdapter("detail_order_money")
fun setDetailOrderMoney(view: View, item: SPMOrderItem?) {
    when (view) {
        is TextView -> {
            // The displayed amount is the item money minus its immediate discount, with nulls as
            // 0. For example, 50000 minus 10000 gives 40000.
            val price = item?.money?.toDouble() ?: 0.0
            val discount = item?.itemImmediateDiscount?.discountedValue ?: 0.0
            val exactValue = price - discount
            // For a discounted variant, the same net amount is rendered with a strikethrough
            // instead of as plain text.
            if (item?.isDiscountVariant() == true) {
                val builder = SpannableStringBuilder()

                val strikethroughSpan = StrikethroughSpan()
                // The builder is empty at this point, so the span starts at 0 and covers the whole
                // formatted amount.
                var endIndex = builder.length
                builder.append(formatMoney(exactValue))
                builder.setSpan(strikethroughSpan, endIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                view.text = SpannedString(builder)
            } else view.text = formatMoney(exactValue)
        }
    }
}


@BindingAdapter("same_price")
fun setSamePrice(view: TextView, item: SPMOrderItem) {
    // Same-price variants render as "name: old -> new" with the old raw price struck through. A
    // null raw price shows a struck-through zero.
    if (item.variant.isSamePrice) {
        val mutableSpannableString = SpannableStringBuilder()
        mutableSpannableString.append(item.variant.orderVariantName + ": ")
        val strike = StrikethroughSpan()
        // The start index is taken after the name prefix, so only the raw price is struck through
        // and not the name or the arrow.
        var startIndex = mutableSpannableString.length
        mutableSpannableString.append(formatMoney(item.variant.rawPrice ?: BigDecimal.ZERO))
        mutableSpannableString.setSpan(strike, startIndex, mutableSpannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mutableSpannableString.append(" -> ")
        mutableSpannableString.append(formatMoney(item.variant.unitPrice))

        view.text = SpannedString(mutableSpannableString)
    } else {
        val mutableSpannableString = SpannableStringBuilder()
        mutableSpannableString.append(item.variant.orderVariantName + ": ")
        mutableSpannableString.append(formatMoney(item.variant.unitPrice))
        view.text = SpannedString(mutableSpannableString)
    }
}


@BindingAdapter("detail_order_text_item_discount")
fun setDetailOrderTextDetailItemDiscount(view: View, item: SPMOrderItem) {
    // The text comes from getItemDiscount. A blank result hides the view but is still assigned.
    val contentDiscount = item.getItemDiscount(view.context)
    view.visibility = if (contentDiscount.isNotBlank()) View.VISIBLE else 8
    when (view) {
        is TextView -> {
            view.text = contentDiscount
        }
    }
}

@BindingAdapter("detail_order_note_item_paid")
fun setTextNoteItemPaid(view: TextView, item: SPMOrderItem) {
    val note = item.note ?: ""
    // isNotBlank already rules out an empty note. A hidden view still gets the note string
    // formatted with an empty note.
    view.visibility = if (note.isNotEmpty() && note.isNotBlank()) View.VISIBLE else 8
    view.text = view.context.getString(R.string.note_in_item_cart, note)
}


@BindingAdapter("detail_order_text_item_discount_reason")
fun setDetailOrderTextDetailItemDiscountReason(view: View, item: SPMOrderItem) {
    // A missing reason hides the row. An empty reason is still passed into the reason template.
    val discountReason = item.itemImmediateDiscount?.discountReason ?: ""
    view.visibility = if (discountReason.isNotEmpty()) View.VISIBLE else 8
    when (view) {
        is TextView -> {
            view.text = view.context.getString(R.string.sp_title_reason, discountReason)
        }
    }
}

@BindingAdapter("detail_order_text_item_discount_reason_1")
fun setDetailOrderTextDetailItemDiscountReason1(view: View, item: SPMOrderDiscount) {
    // Same rule as the item-level reason, but read directly from an order discount.
    val discountReason = item.discountReason ?: ""
    view.visibility = if (discountReason.isNotEmpty()) View.VISIBLE else 8
    when (view) {
        is TextView -> {
            view.text = view.context.getString(R.string.sp_title_reason, discountReason)
        }
    }
}


@BindingAdapter("name_in_combo", requireAll = false)
fun setTotalItemInCombo(view: View, combo: SPMOrderCombo?) {
    // A null combo returns early and leaves the previous text in place.
    combo ?: return
    // For example, combo "Lunch" with quantity 2 produces "Lunch - (x2)", which is then inserted
    // into the name_combo template.
    val text = combo.name + " - (x${combo.quantity})"
    when (view) {
        is TextView -> {
            view.text = view.context.getString(R.string.name_combo, text)
        }
    }
}


@BindingAdapter("format_money_price")
fun setFormatMoney(view: TextView, price: BigDecimal?) {
    // The local shadows the parameter so that a null price formats as zero.
    val price = price ?: BigDecimal.ZERO
    view.text = formatMoney(price)
}

@BindingAdapter("discounted_value")
fun setDiscountedValue(view: View, discount: SPMOrderDiscount) {
    // A free-item discount is shown as a zero amount whatever its stored discounted value is.
    val discountValue = if (discount.discountType == "free_item") {
        BigDecimal(0.0.toString())
    } else {
        discount.discountedValue
    }
    // Comparing as a double treats 0 and 0.00 alike regardless of scale. Non-zero amounts get a "-
    // " prefix. A view that is not a TextView throws ClassCastException.
    if (discountValue.toDouble() != 0.0) {
        val text = "- ${formatMoney(discountValue)}"
        (view as TextView).text = (text)
    } else {
        (view as TextView).text = formatMoney(discountValue)
    }
}

@BindingAdapter("content_discount", "is_grab")
fun setContentDiscount(view: View, discount: SPMOrderDiscount, isGrab: Boolean? = false) {
    when (view) {
        is TextView -> {
            val context = view.context
            // A true Grab flag shows only the discounted value and ignores the discount type and
            // id. Null counts as false.
            if (isGrab == true) {
                view.text = context.getString(R.string.discounted_value, formatMoney(discount.discountedValue))
            } else {
                // With a blank discount id, only percentage and fixed_amount produce text, both
                // labelled with detail_bill_type_fixed_amount. Any other type sets an empty
                // string.
                if (discount.discountId.trim().isEmpty()) {
                    var discountValue = ""
                    when (discount.discountType) {
                        "percentage" ->
                            discountValue = "${context.getString(R.string.detail_bill_type_fixed_amount)} ${(formatDouble(discount.discountValue))}%"
                        "fixed_amount" ->
                            discountValue = "${context.getString(R.string.detail_bill_type_fixed_amount)} ${(formatMoney(discount.discountValue))}"
                    }
                    view.text = discountValue
                } else {
                    // With a non-blank id, any type not listed here falls into the same-price
                    // template with the formatted discount value.
                    view.text = when (discount.discountType) {
                        "percentage" -> "${context.getString(R.string.detail_bill_type_discount)} ${(formatDouble(discount.discountValue))}%"
                        "fixed_amount" -> "${context.getString(R.string.detail_bill_type_discount)} ${(formatMoney(discount.discountValue))}"
                        "free_item" -> context.getString(R.string.free_item)
                        else ->
                            context.getString(R.string.same_price_value, formatMoney(discount.discountValue))
                    }
                }
            }
        }
    }
}


@BindingAdapter("detail_order_text_detail")
fun setTextDetail(view: View, item: SPMOrderServiceFee) {
    when (view) {
        is TextView -> {
            // A null or blank fee name falls back to the fee_ship string.
            if (item.name.isNullOrBlank()) {
                view.text = view.context.getString(R.string.fee_ship)
            } else {
                // Tax header rows show the bare name. Every other fee appends its formatted
                // percentage in parentheses, such as "name (10%)".
                if (item.type == "header_tax_item") {
                    view.text = item.name
                } else view.text = "${item.name} (${(formatDouble(item.percentage))}%)"
            }
        }
    }
}

/**
 * A null total is formatted as 0.0.
 */
@BindingAdapter("detail_order_text_fee")
fun setDetailOrderTextTotalFee(view: View, totalFee: Double?) {
    (view as TextView).text = formatMoney(totalFee ?: 0.0)
}

@BindingAdapter("detail_order_text_refund")
fun setDetailOrderTextTotalRefund(view: View, moneyRefund: BigDecimal?) {
    (view as TextView).text = formatMoney(moneyRefund ?: BigDecimal.ZERO)
}

@BindingAdapter("payment_method_text_refund", "payment_method_text_refund_name")
fun setPaymentMethodRefund(view: View, label: String?, name: String?) {
    val context = view.context
    when (view) {
        is TextView -> {
            // Labels map to fixed string resources or fixed VNPAY captions. An unrecognised or
            // null label falls back to the given name, or to empty text when the name is also
            // null.
            if (label == "cast") {
                view.text = context.getString(R.string.item_payment_method_cast)
            } else if (label == "atm") {
                view.text = context.getString(R.string.item_payment_method_atm)
            } else if (label == "jcb") {
                view.text = context.getString(R.string.item_payment_method_jbc)
            } else if (label == "master") {
                view.text = context.getString(R.string.item_payment_method_master)
            } else if (label == "visa") {
                view.text = context.getString(R.string.item_payment_method_visa)
            } else if (label == SPMOrderPaymentMethod.TYPE_VN_PAY) {
                view.text = "VNPAY-QR"
            } else if (label == SPMOrderPaymentMethod.TYPE_SMART_POS) {
                view.text = "VNPAY-POS"
            } else view.text = name ?: ""
        }
    }
}


/**
 * A null time is formatted as timestamp 0L with the day-month-year hour-minute pattern rather than
 * left blank.
 */
@BindingAdapter("time_order_refund")
fun setTimeOrderRefund(view: View, time: Long?) {
    (view as TextView).text = formatTimeStamp(time ?: 0L, DD_MM_YYYY_HH_MM)
}
