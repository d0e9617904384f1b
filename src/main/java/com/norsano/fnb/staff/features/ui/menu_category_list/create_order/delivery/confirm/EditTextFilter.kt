/*
 * Input filter that keeps only ASCII letters and digits from typed or pasted text. It returns null
 * to accept input with no disallowed characters. Otherwise it returns only the kept characters,
 * and copies spans when the source is Spanned.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class EditTextFilter internal constructor(): InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {

        var keepOriginal = true
        val sb = StringBuilder(end - start)

        for (i in start until end) {
            val c = source[i]
            // Pasting "ab-1" builds "ab1" and clears keepOriginal, so the trimmed text replaces
            // the input.
            if (isCharAllowed(c)) sb.append(c) else keepOriginal = false
        }

        return if (keepOriginal)
            null
        else {
            if (source is Spanned) {
                val sp = SpannableString(sb)
                TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                sp
            } else {
                sb
            }
        }
    }

    private fun isCharAllowed(c: Char): Boolean {
        //  ‘a’ to ‘z’ -> alphabets   ‘A’ to ‘Z’ -> ALPHABETS,    ‘0’ to ‘9’ -> numbers
        val pattern = Pattern.compile("[a-zA-Z0-9]$")
        // matches() needs the whole one-character string to fit, so accented letters, spaces and
        // symbols are rejected.
        val matcher = pattern.matcher(c.toString())
        return matcher.matches()
    }
}
