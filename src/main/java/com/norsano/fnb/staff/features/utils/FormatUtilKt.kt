/*
 * Extension shortcuts over FormatUtil, compiled into one JVM class named FormatUtilKt, where
 * formatMoneyPrint builds signed, optionally suffixed money text on top of
 * formatMoneyNoneCurrency.
 */
@file:JvmName("FormatUtilKt")

package com.norsano.fnb.staff.features.utils

import com.norsano.fnb.staff.SPApplication
import java.math.BigDecimal
import java.math.RoundingMode

fun Any.formatMoney(): String = FormatUtil.formatMoney(this)

fun BigDecimal?.formatMoneyPrint(
    showCurrency: Boolean = false,
    positive: Boolean = false,
    acceptZero: Boolean = true
): String {
    // Exact zero, at any scale, prints as nothing when acceptZero is false.
    if (!acceptZero && this != null && this.compareTo(BigDecimal.ZERO) == 0) return ""
    val infoStore = SPApplication.getInstance()!!.infoStore
    val displayValue: Any?
    val preSign: String
    if (infoStore.moneyFormat != "đ") {
        // Negatives are formatted by their magnitude, since formatMoneyNoneCurrency turns any
        // negative into "0".
        if (this != null && this < BigDecimal.ZERO) {
            preSign = "-"
            displayValue = negate().formatMoneyNoneCurrency()
        } else {
            preSign = ""
            displayValue = this.formatMoneyNoneCurrency(positive)
        }
    } else {
        if (this != null && this < BigDecimal.ZERO) {
            preSign = "-"
            // Rounds the magnitude up to whole units: -12.3 prints "-13".
            displayValue = negate().setScale(0, RoundingMode.CEILING).formatMoneyNoneCurrency()
        } else {
            preSign = ""
            displayValue = this?.setScale(0, RoundingMode.CEILING)
                .formatMoneyNoneCurrency(positive)
        }
    }
    return if (showCurrency) {
        preSign + displayValue + " " + infoStore.moneyFormat
    } else {
        preSign + displayValue
    }
}

/**
 * Null gives "0"; with positive set, 12.50 gives "+12.5", while a BigDecimal zero stays "0".
 */
fun Any?.formatMoneyNoneCurrency(positive: Boolean = false): String {
    if (this == null) return "0"
    val moneyFormat = FormatUtil.formatMoneyNoneCurrency(this)
    return if (positive) {
        if (this is BigDecimal && this.compareTo(BigDecimal.ZERO) == 0) {
            "0"
        } else "+$moneyFormat"
    } else {
        moneyFormat.ifBlank { "0" }
    }
}

fun Any.formatNumber() = FormatUtil.formatDouble(this)
