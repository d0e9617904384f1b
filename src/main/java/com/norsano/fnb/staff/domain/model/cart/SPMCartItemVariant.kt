package com.norsano.fnb.staff.domain.model.cart

import android.content.Context

import com.norsano.fnb.staff.R

/**
 * Replaces the two fixed price names with localized strings. Null gives "", and any other name
 * passes through unchanged.
 */
fun String?.getNameVariant(context: Context): String {
    return when (this) {
        "Gi\u00e1 th\u01b0\u1eddng" -> context.getString(R.string.sp_default_price)
        "Gi\u00e1 nh\u1eadp" -> context.getString(R.string.sp_custom_price)
        null -> ""
        else -> this
    }
}

/**
 * Blanks both fixed names, unlike getNameVariant. context is unused.
 */
fun String?.getNameVariantNew(context: Context): String {
    return when (this) {
        "Gi\u00e1 th\u01b0\u1eddng",
        "Gi\u00e1 nh\u1eadp" ->
            ""

        null -> ""
        else -> this
    }
}


/**
 * Blanks only the first fixed name but still localizes the second.
 */
fun String?.getSumaryNameVariant(context: Context): String {
    val name = when (this) {
        "Gi\u00e1 th\u01b0\u1eddng" -> ""
        "Gi\u00e1 nh\u1eadp" -> context.getString(R.string.sp_custom_price)
        null -> ""
        else -> this
    }
    return name
}

fun String?.getSumaryNameVariantNew(context: Context): String {
    val name = when (this) {
        "Gi\u00e1 th\u01b0\u1eddng" ->""
        "Gi\u00e1 nh\u1eadp" -> ""
        null -> ""
        else -> this
    }
    return name
}



/**
 * Returns a multiplier in minutes, e.g. "day" gives 60 * 24 = 1440. Null and unknown units count
 * as 1.
 */
fun String?.mapTimeUnitWithLong(): Long {
    return when (this) {
        "minute" -> 1L
        "hour" -> 60L
        "day" -> 60 * 24L
        else -> 1L
    }
}
