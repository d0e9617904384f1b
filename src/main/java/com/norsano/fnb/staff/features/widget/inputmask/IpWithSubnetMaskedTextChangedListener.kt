/*
 * Works like the plain IP listener but uses the mask "[099].[099].[099].[099]/[09]", adding a one-
 * or two-digit suffix after a slash that is capped at 32. onTextChanged stores the masked text and
 * caret. afterTextChanged corrects the groups and the suffix, then writes the result back with the
 * listener detached. Both text callbacks catch and log any exception. If onTextChanged fails,
 * afterText and caretPosition keep their values from the previous edit, and afterTextChanged
 * writes those back. If afterTextChanged fails, the listener is reattached so the field is still
 * watched.
 */
package com.norsano.fnb.staff.features.widget.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText

import com.norsano.fnb.staff.features.widget.inputmask.helper.Mask
import com.norsano.fnb.staff.features.widget.inputmask.model.CaretString

import java.lang.ref.WeakReference

open class IpWithSubnetMaskedTextChangedListener internal constructor(
    field: EditText

) : TextWatcher, View.OnFocusChangeListener {

    /**
     * After the slash comes one required digit and one optional digit, so the suffix is at most
     * two digits long.
     */
    val mask: Mask = Mask.getOrCreate("[099].[099].[099].[099]/[09]")
    private val field: WeakReference<EditText>
    private var afterText = ""
    private var caretPosition = 0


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
        // toInt on a group it cannot parse throws NumberFormatException, which ends up in the
        // catch below.
        try {


            this.field.get()?.removeTextChangedListener(this)
            if (afterText.startsWith("0")) {
                var temp = afterText.split(".").get(0)
                if (temp.length > 1) {
                    caretPosition--
                }

                afterText = afterText.replaceFirst(temp, temp.toInt().toString())
            }
            // Only the last group can contain the slash, so the branch below handles the group and
            // its suffix together.
            for (i in afterText.split(".").toTypedArray()) {
                if (i.length > 0) {
                    // For "300/40", the group part exceeds 255 and the text becomes "255/40". The
                    // suffix check below then turns "/40" into "/32", giving "255/32".
                    if (i.contains("/")) {

                        if (i.split("/").first().toInt() > 255) {
                            afterText = afterText.replace(i, "255/${i.substringAfter("/")}")
                        } else {
                            // A leading zero before the slash is dropped, e.g. ".05/24" becomes
                            // ".5/24" and the caret steps back one.
                            if (i.startsWith("0")) {
                                if (i.split("/").first().length > 1) {
                                    caretPosition--
                                }
                                afterText =
                                    afterText.replace(
                                        ".${i.split("/").first()}",
                                        ".${i.split("/").first().toInt()}"
                                    )
                            }
                        }

                        // An empty suffix, as in "10/", is skipped so that toInt is not called on
                        // it.
                        if (i.split("/").last().length > 0) {
                            if (i.split("/").last().toInt() > 32) {
                                afterText = afterText.replace("/${i.split("/").last()}", "/32")
                            }
                        }

                    } else {
                        // Groups without a slash get the same 255 cap and leading-zero handling as
                        // in the plain IP listener.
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
            }
            if (edit != null) edit.replace(0, edit.length, afterText)

            this.field.get()?.setSelection(caretPosition)


            this.field.get()?.addTextChangedListener(this)

        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
            // The listener was removed at the start of the try block, so it has to be reattached
            // here or the field would stop being formatted.
            this.field.get()?.addTextChangedListener(this)
        }
    }


    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val noError = before > 0
        try {

            val mask = mask.apply(
                CaretString(
                    text.toString(),
                    caretPosition = if (noError) cursorPosition else cursorPosition + count
                )
            )
            afterText = mask.formattedText.string
            caretPosition = if (noError) cursorPosition else mask.formattedText.caretPosition
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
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
