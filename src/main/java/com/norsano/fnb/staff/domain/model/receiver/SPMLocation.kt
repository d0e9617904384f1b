/*
 * Pairs district and province names with a search-match range so the joined name can be shown with
 * the match colored.
 */
package com.norsano.fnb.staff.domain.model.receiver

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.norsano.fnb.staff.domain.model.Model

data class SPMLocation(
    val province: String = "",
    val district: String = "",
    val queryName: String = "",

    var indexSearch: Int = 0,
    var length: Int = 0
) : Model() {

    /**
     * District comes first, so indexSearch counts from its start; an empty district leaves a
     * leading space.
     */
    fun getDisplayName() = "$district $province"

    fun getHighlightName(): SpannableString {
        val spannableString = SpannableString(getDisplayName())
        val color = ForegroundColorSpan(0xFFFF7E38.toInt())
        // Colors indexSearch up to indexSearch + length; a range past the name's end makes setSpan
        // throw.
        spannableString.setSpan(color, indexSearch, indexSearch + length, 0)
        val marqueeSpannable = SpannableString(spannableString)
        marqueeSpannable.setSpan(
            TextUtils.TruncateAt.MARQUEE,
            0,
            marqueeSpannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return marqueeSpannable
    }
}
