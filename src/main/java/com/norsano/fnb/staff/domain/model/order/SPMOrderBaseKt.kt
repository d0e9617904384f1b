/*
 * Turns a stored payment name into display text: known names map to string resources or fixed
 * labels, others pass through.
 */
@file:JvmName("SPMOrderBaseKt")

package com.norsano.fnb.staff.domain.model.order

import android.content.Context

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.Constant

/**
 * Exact, case-sensitive match; toString() flattens the CharSequence from getText, dropping any
 * resource styling.
 */
fun String.getNamePayment(context: Context) = when (this) {
    "Tiền mặt" -> context.getText(R.string.sp_label_payment_cash)
    "Thẻ Visa" -> context.getText(R.string.sp_label_payment_visa)
    "Thẻ ATM" -> context.getText(R.string.sp_label_payment_atm)
    "Thẻ Master" -> context.getText(R.string.sp_label_payment_master)
    "Thẻ JCB" -> context.getText(R.string.sp_label_payment_jcb)
    "VnPay" -> "VNPAY-QR"
    "SmartPos" -> "VNPAY-POS"
    Constant.ShippingType.GRAB_FOOD -> "GrabFood"
    else -> this
}.toString()
