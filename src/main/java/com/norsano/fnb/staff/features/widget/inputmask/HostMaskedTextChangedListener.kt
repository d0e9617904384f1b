/*
 * Keeps a weakly held EditText formatted through a Mask, with extra clean-up for text that starts
 * with a digit. onTextChanged runs the mask over the new text and saves the result and caret in
 * afterText and caretPosition. afterTextChanged then trims leading zeros and clamps dot-separated
 * numbers above 255, and writes afterText back into the field. afterTextChanged relies on the
 * values onTextChanged has just saved, so that order matters. setText and gaining focus reformat
 * the whole text with the caret at its end.
 */
package com.norsano.fnb.staff.features.widget.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.norsano.fnb.staff.features.widget.inputmask.helper.Mask
import com.norsano.fnb.staff.features.widget.inputmask.model.CaretString
import java.lang.ref.WeakReference

open class HostMaskedTextChangedListener(field: EditText) : TextWatcher, View.OnFocusChangeListener {

    /**
     * Weak so this listener does not keep the view alive; every use goes through get()?, so calls
     * are skipped once the view is gone.
     */
    private val field: WeakReference<EditText> = WeakReference(field)
    /**
     * Mask pattern is "[A][" followed by 101 dashes and "]"; the property is public and can be
     * swapped by callers.
     */
    var mask = Mask.Factory.getOrCreate(StringBuilder("[A][").apply {
        repeat(101) {
            this.append('-')
        }
    }.append(']').toString())

    /**
     * Handoff from onTextChanged to afterTextChanged: the masked text and the caret to restore.
     */
    private var afterText = ""
    private var caretPosition = 0

    open fun setText(text: String) {
        val formatted = mask.apply(CaretString(text, text.length))
        field.get()?.setText(formatted.formattedText.string)
        field.get()?.setSelection(formatted.formattedText.caretPosition)
    }

    /** Placeholder for input */
    fun placeholder(): String = mask.placeholder()

    /** Only acceptable text length */
    fun acceptableTextLength(): Int = mask.acceptableTextLength()

    /** Maximum text length, if all characters acceptable (with edges special characters) */
    fun totalTextLength(): Int = mask.totalTextLength()

    /** Only acceptable value length. (This value is put in result builder class by user defined field) */
    fun acceptableValueLength(): Int = mask.acceptableValueLength()

    /** Maximum text length, if all characters acceptable (without edges special characters). */
    fun totalValueLength(): Int = mask.totalValueLength()

    override fun afterTextChanged(edit: Editable?) {
        // For numeric input, strip leading zeros from each octet and clamp octets above 255
        if (edit != null && edit.isNotEmpty() && edit.first().isDigit()) {
            // Only when the first dot-separated part is all digits; BigInteger keeps long digit
            // runs from overflowing. Example: "007.1" gives append "007", caretPosition drops by
            // one, text becomes "7.1".
            if (afterText.startsWith("0") && afterText.split("\\.".toRegex())[0].all { it.isDigit() }) {
                val append =
                    afterText.split("\\.".toRegex())[0]
                if (append.length > 1) caretPosition--
                afterText = afterText.replaceFirst(append, append.toBigInteger().toString())
            }

            for (byteSplit in afterText.split("\\.".toRegex())) {
                if (byteSplit.isNotEmpty() && byteSplit.all { it.isDigit() }) {
                    // Example: "1234" becomes "255" and the caret moves back by 4 - 3 = 1; replace
                    // changes every occurrence of that substring.
                    if (byteSplit.toBigInteger() > 255.toBigInteger()) {
                        caretPosition -= byteSplit.length - 3
                        afterText = afterText.replace(byteSplit, "255", false)
                    } else {
                        // Only parts preceded by a dot are matched here, e.g. "1.05" becomes
                        // "1.5"; the first part is handled above.
                        if (byteSplit.startsWith("0")) {
                            if (byteSplit.length > 1) caretPosition--
                            afterText = afterText.replace(".$byteSplit", ".${byteSplit.toInt()}")
                        }
                    }

                }
            }
        }
        // Detaching first keeps the replace below from re-entering this listener; coerceIn turns a
        // caret of -1 into 0.
        field.get()?.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.get()?.setSelection(caretPosition.coerceIn(0, afterText.length))
        field.get()?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        // With non-empty text, deleting means before < 0; with empty text, before > 0. When not
        // deleting, the caret passed is the end of the inserted run, e.g. start 3 with count 1
        // gives 4.
        val isDeleting = if (text.isNotEmpty()) before < 0 else before > 0
        val formatted =
            mask.apply(CaretString(text.toString(), if (isDeleting) cursorPosition else cursorPosition + count))
        afterText = formatted.formattedText.string
        caretPosition = if (isDeleting) cursorPosition else formatted.formattedText.caretPosition
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // On focus the text is reformatted with the caret placed at its end.
            val text = if (field.get()?.text!!.isEmpty()) "" else field.get()?.text.toString()
            val formattedText = mask.apply(CaretString(text, text.length))
            field.get()?.setText(formattedText.formattedText.string)
            field.get()?.setSelection(formattedText.formattedText.caretPosition)
        }
    }
}
