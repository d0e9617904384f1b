package com.norsano.fnb.staff.features.utils

import java.text.Normalizer

/**
 * Vietnamese text without its tone and vowel marks ("Cà phê đá" gives "Ca phe da"), for searches
 * that ignore them.
 */
object UnsignUtils {
    private val marks = Regex("\\p{Mn}+")

    fun getUnsign(text: String): String =
        marks.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "").replace('đ', 'd').replace('Đ', 'D')
}
