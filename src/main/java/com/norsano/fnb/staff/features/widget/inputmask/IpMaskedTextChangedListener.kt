/*
 * Keeps an EditText holding four dot-separated number groups, using a Mask built from
 * "[099].[099].[099].[099]". onTextChanged runs the mask over the new text and stores the
 * formatted string and caret in afterText and caretPosition. afterTextChanged then reads those two
 * fields, strips leading zeros, caps each group at 255, writes the result into the Editable and
 * moves the caret. While it rewrites the text it detaches the listener and reattaches it
 * afterwards. The EditText is held weakly, so calls that touch the field do nothing once it is
 * gone.
 */
package com.norsano.fnb.staff.features.widget.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.norsano.fnb.staff.features.widget.inputmask.helper.Mask
import com.norsano.fnb.staff.features.widget.inputmask.model.CaretString

import java.lang.ref.WeakReference

open class IpMaskedTextChangedListener internal constructor(
    field: EditText

) : TextWatcher, View.OnFocusChangeListener {

    /**
     * In the bracket syntax that Compiler handles, '0' is a required digit and '9' an optional
     * one, so each group takes one to three digits.
     */
    val mask: Mask = Mask.getOrCreate("[099].[099].[099].[099]")
    private val field: WeakReference<EditText>
    /**
     * Set by onTextChanged and consumed by the next afterTextChanged, so both fields carry state
     * between the two callbacks of a single edit.
     */
    private var afterText = ""
    private var caretPosition = 0


    /**
     * Formats the text with the caret placed at its end; if this listener is attached to the
     * field, the setText call also passes through onTextChanged and afterTextChanged.
     */
    open fun setText(text: String) {
        val mask = mask.apply(CaretString(text, caretPosition = text.length))
        this.field.get()?.setText(mask.formattedText.string)
        this.field.get()?.setSelection(mask.formattedText.caretPosition)
    }

    fun placeholder() = mask.placeholder()
    fun acceptableTextLength() = mask.acceptableTextLength()
    fun totalTextLength() = mask.totalTextLength()
    fun acceptableValueLength() = mask.acceptableValueLength()
    fun totalValueLength() = mask.totalValueLength()

    init {
        this.field = WeakReference(field)
    }

    override fun beforeTextChanged(
        query: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun afterTextChanged(edit: Editable?) {
        // Without removing the watcher, edit.replace below would call this listener again from
        // inside itself.
        this.field.get()?.removeTextChangedListener(this)
        // A leading zero in the first group is dropped, e.g. "012.5" becomes "12.5" and the caret
        // steps back one.
        if (afterText.startsWith("0")) {
            var temp = afterText.split(".").get(0)
            if (temp.length > 1) {
                caretPosition--
            }

            afterText = afterText.replaceFirst(temp, temp.toInt().toString())


        }
        for (i in afterText.split(".").toTypedArray()) {
            // Empty groups, such as the one after a trailing dot in "10.", are skipped.
            if (i.length > 0) {
                if (i.toInt() > 255) {
                    afterText = afterText.replace(i, "255")
                } else {
                    if (i.startsWith("0")) {
                        if (i.length > 1) {
                            caretPosition--
                        }
                        afterText = afterText.replace(".$i", ".${i.toInt()}")
                    }
                }
            }
        }
        if (edit != null) edit.replace(0, edit.length, afterText)

        this.field.get()?.setSelection(caretPosition)


        this.field.get()?.addTextChangedListener(this)
    }


    /**
     * When before > 0, characters were removed, so the caret stays at cursorPosition, the start of
     * the change. Otherwise the caret given to the mask sits after the count inserted characters,
     * and the caret is taken from the mask result. For example, typing one digit at position 3
     * hands caret 4 to the mask.
     */
    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val noError = before > 0
        val mask = mask.apply(
            CaretString(
                text.toString(),
                caretPosition = if (noError) cursorPosition else cursorPosition + count
            )
        )
        afterText = mask.formattedText.string
        caretPosition = if (noError) cursorPosition else mask.formattedText.caretPosition
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only gaining focus reformats the text, with the caret at the end; losing focus leaves
        // the field untouched.
        if (hasFocus) {
            val text = field.get()?.text?.run {
                if (length == 0) ""
                else field.get()?.text.toString()
            }
            val mask = mask.apply(
                CaretString(
                    text!!,
                    text.length
                )
            )
            this.field.get()?.setText(mask.formattedText.string)
            this.field.get()?.setSelection(mask.formattedText.caretPosition)

        }
    }


}
