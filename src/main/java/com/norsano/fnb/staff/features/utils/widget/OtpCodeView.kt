/*
 * Runs the same six-box code entry as the device code field, with two additions: an underline view
 * under each box, shown only while that box is empty, and an OtpListener that is told whenever a
 * box is filled or emptied. Typing uppercases and advances focus, and emptying a box moves focus
 * back. Hardware digit keys write straight into the focused box, and delete clears the current or
 * previous box. The listener only signals a change; the caller reads the code through
 * getDeviceCode. clearAll empties every box and returns focus to the first.
 */
package com.norsano.fnb.staff.features.utils.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.hideKeyboard
import com.norsano.fnb.staff.features.utils.clearText

class OtpCodeView : LinearLayout {

    private lateinit var mListViewCode: List<EditText>
    /**
     * Optional. When it is null, input still works and nothing is notified.
     */
    var otpListener: OtpListener? = null
    /**
     * Underline views are matched to the boxes by list index, so both lists must keep the same
     * order. getOrNull below skips an index that has no underline.
     */
    private lateinit var viewBottom: List<View>

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.merge_otp_code_view, this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        weightSum = 14f

        setupView()
    }

    private fun setupView() {

        mListViewCode = listOf(
            findViewById<AppCompatEditText>(R.id.device_code_edt_1),
            findViewById<AppCompatEditText>(R.id.device_code_edt_2),
            findViewById<AppCompatEditText>(R.id.device_code_edt_3),
            findViewById<AppCompatEditText>(R.id.device_code_edt_4),
            findViewById<AppCompatEditText>(R.id.device_code_edt_5),
            findViewById<AppCompatEditText>(R.id.device_code_edt_6)
        )

        viewBottom = listOf(
            findViewById<View>(R.id.view1),
            findViewById<View>(R.id.view2),
            findViewById<View>(R.id.view3),
            findViewById<View>(R.id.view4),
            findViewById<View>(R.id.view5),
            findViewById<View>(R.id.view6)
        )

        // The index is captured for the underline lookup, while focus moves still use indexOf on
        // mListViewCode.
        mListViewCode.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // The underline under a box is shown only while the box is empty
                    viewBottom.getOrNull(index)?.let {
                        it.visibility = if (p0.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                    }
                }

                // A single character advances focus as in the device code view; lengths above one
                // do nothing.
                override fun afterTextChanged(p0: Editable?) {
                    val string = p0.toString().uppercase()
                    if (string.length == 1) {
                        if (editText.isFocused) {
                            val next: Int = mListViewCode.indexOf(editText) + 1
                            if (mListViewCode.size > next) {
                                if (mListViewCode[next].text.isNotEmpty()) {
                                    try {
                                        mListViewCode[next].setSelection(0, 1)
                                    } catch (e: Exception) {
                                        Log.d("TAG", "justTry: " + e.message + " ")
                                    }
                                }
                                mListViewCode[next].requestFocus()
                            } else {
                                hideKeyboard(editText)
                            }
                        }
                        // The listener is notified before the uppercase rewrite, so a lowercase
                        // "a" notifies twice: once for "a" and again when the rewrite fires this
                        // watcher with "A".
                        otpListener?.onOtpEnter()
                        // Text that is already uppercase returns here, which ends the second pass.
                        if (p0.toString() == string) return
                        editText.setText(string)
                        try {
                            editText.setSelection(1)
                        } catch (e: Exception) {
                            Log.d("TAG", "justTry: " + e.message + " ")
                        }

                    } else if (string.isEmpty()) {
                        focusBefore(editText)
                        // Emptying a box also notifies the listener, after focus has moved back.
                        otpListener?.onOtpEnter()
                    }
                }
            })

            editText.setOnClickListener {
                if (it is EditText) {
                    isDeletePress = false
                    if (it.text.isNotEmpty()) {
                        // Deferred until the tap has been handled, then selects the single
                        // character so the next key overwrites it.
                        it.post {
                            try {
                                it.setSelection(0, 1)
                            } catch (e: Exception) {
                                Log.d("TAG", "justTry: " + e.message + " ")
                            }
                        }
                    }
                }
            }

            // Handles hardware keys. A digit down event replaces the box's text, which fires the
            // watcher and so the listener.
            editText.setOnKeyListener { _, keyCode, event ->

                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_0 -> {
                            editText.setText("0")
                        }
                        KeyEvent.KEYCODE_1 -> {
                            editText.setText("1")
                        }
                        KeyEvent.KEYCODE_2 -> {
                            editText.setText("2")
                        }
                        KeyEvent.KEYCODE_3 -> {
                            editText.setText("3")
                        }
                        KeyEvent.KEYCODE_4 -> {
                            editText.setText("4")
                        }
                        KeyEvent.KEYCODE_5 -> {
                            editText.setText("5")
                        }
                        KeyEvent.KEYCODE_6 -> {
                            editText.setText("6")
                        }
                        KeyEvent.KEYCODE_7 -> {
                            editText.setText("7")
                        }
                        KeyEvent.KEYCODE_8 -> {
                            editText.setText("8")
                        }
                        KeyEvent.KEYCODE_9 -> {
                            editText.setText("9")
                        }
                    }
                }

                // Delete on a filled box clears it, and the watcher moves focus back. On an empty
                // box, the previous box is cleared and focused instead.
                if (keyCode == KeyEvent.KEYCODE_DEL && !mListViewCode.isNullOrEmpty() && event.action == KeyEvent.ACTION_DOWN) {
                    isDeletePress = true
                    if (editText.text.isNotEmpty()) {
                        editText.setText("")
                        focusBefore(editText)
                    } else {
                        deleteBefore(editText)
                    }
                    // False leaves the delete event to the EditText's own handling too.
                    return@setOnKeyListener false
                }
                // Digit keys, down and up, are consumed here. Every other key is passed on to the
                // EditText's own key handling.
                return@setOnKeyListener keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9

            }
        }
    }

    /**
     * Set by the delete and click handlers.
     */
    private var isDeletePress = false

    /**
     * Focuses the previous box and selects its whole text. Index 0 stays put.
     */
    private fun focusBefore(view: TextView) {
        val before = mListViewCode.indexOf(view) - 1

        if (before >= 0) {
            mListViewCode[before].requestFocus()
            mListViewCode[before].setSelection(0, mListViewCode[before].text.length)

        }
    }

    /**
     * setText fires the cleared box's watcher, which steps focus back one more box. requestFocus
     * must therefore come after it to end on the box just cleared.
     */
    private fun deleteBefore(view: TextView) {
        val before = mListViewCode.indexOf(view) - 1

        if (before >= 0) {
            mListViewCode[before].setText("")
            mListViewCode[before].requestFocus()
        }
    }

    /**
     * Returns the box texts joined in order. With empty boxes the result is shorter than six
     * characters: e.g. "A","B","","","","" gives "AB".
     */
    fun getDeviceCode(): String {
        val builder = StringBuilder()
        for (strCode in mListViewCode) {
            builder.append(strCode.text)
        }
        return builder.toString()
    }

    /**
     * Empties every box, then puts focus on the first one.
     */
    fun clearAll() {
        mListViewCode.forEach {
            it.clearText()
        }
        // Requested after the loop so focus ends on the first box, whatever moved while clearing.
        // first() relies on the list holding the six boxes.
        mListViewCode.first().requestFocus()
    }
}
