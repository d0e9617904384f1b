/*
 * Makes one box of a multi-box code field, chained to its neighbours through mPrivText and
 * mNextText. A TextWatcher keeps each box at one uppercase character. Typing moves focus forward,
 * and pasted extra characters carry into the next box. The last box hides the keyboard instead.
 * Emptying the box or pressing Delete steps back. setFocus updates mIsFocus, text colour and
 * mCache together. onDraw colours the parent's second child from that state, so the parent must be
 * a LinearLayout with at least two children.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.hideKeyboard

import java.util.Locale

class SPTextViewDeviceCode : EditText {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Holds the text from the moment setFocus(true) was called, so onTextChanged can ignore a
     * callback that reports the same text.
     */
    private var mCache = ""
    var mPrivText: SPTextViewDeviceCode? = null
    var mNextText: SPTextViewDeviceCode? = null
    var mIsFocus = false
    var mListener: TextViewDeviceCodeListener? = null
    var mListenerFlag: OnUpdateFlagLimitListener? = null


    fun initView() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty() && mIsFocus) {
                    if (mCache == s.toString()) {
                        return
                    }
                }

                // The watcher removes itself before calling setText so its own edits don't
                // re-enter onTextChanged. It is re-added on both exit paths below.
                this@SPTextViewDeviceCode.removeTextChangedListener(this)
                if ((s?.length ?: 0) < 1) {

                    if (mPrivText != null) {
                        mPrivText!!.setFocus(true)
                    }
                } else {
                    if (mIsFocus) {
                        // Two characters in a focused box mean a key was typed after the existing
                        // one. For example, "Ab" becomes "B", keeping the newly typed character.
                        if (s!!.length == 2) {
                            this@SPTextViewDeviceCode.setText(s[1].toString().uppercase(Locale.getDefault()))
                            if (mNextText != null) {
                                this@SPTextViewDeviceCode.setFocus(false)
                                mNextText!!.setFocus(true)
                            } else {
                                this@SPTextViewDeviceCode.setFocus(false)
                                // With no next box, this last box clears its focus and hides the
                                // keyboard after 50 ms.
                                this@SPTextViewDeviceCode.postDelayed({
                                    this@SPTextViewDeviceCode.hideKeyboard()
                                }, 50)
                            }
                            addTextChangedListener(this)
                            return
                        }
                    }
                    // Otherwise the first character stays. For a paste of "abc", this box shows
                    // "A" and "bc" goes to mNextText without focusing it; that box's own watcher
                    // then repeats the split down the chain.
                    this@SPTextViewDeviceCode.setText(s!![0].toString().uppercase(Locale.getDefault()))
                    if (mNextText != null) {
                        this@SPTextViewDeviceCode.setFocus(false)
                        if (s.length > 1) {
                            mNextText!!.setText(s.subSequence(1, s.length).toString())
                        } else {
                            mNextText!!.setFocus(true)
                        }
                    } else {
                        this@SPTextViewDeviceCode.setFocus(false)
                        this@SPTextViewDeviceCode.postDelayed({
                            this@SPTextViewDeviceCode.hideKeyboard()
                        }, 50)
                    }
                }
                addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Delete moves focus back, once per press (on key down). Returning false lets the EditText
        // still handle the key.
        this.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // A first box, with no mPrivText, ignores Delete here and only lets the EditText
                // remove its text.
                if (mPrivText != null) {
                    this@SPTextViewDeviceCode.setFocus(false)
                    mPrivText?.setFocus(true)
                    mListener?.setFocus(mPrivText!!)
                }
            }
            false
        }

        this.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                //neu co text, hoac khong co o truoc, hoac o truoc co text thi focus ve minh; nguoc lai tim o can focus
                when {
                    // This reacts only when platform focus arrives on a box not already marked
                    // focused. setFocus sets mIsFocus before calling requestFocus, so its own
                    // request doesn't re-enter this branch.
                    hasFocus && hasFocus != mIsFocus -> {
                        when {
                            text.isNotEmpty() -> {
                                setFocus(true)
                                mListener?.setFocus(this)
                            }
                            mPrivText == null || mPrivText!!.text.isNotEmpty() -> {
                                setFocus(true)
                                mListener?.setFocus(this)
                            }
                            else -> {
                                // An empty box whose previous box is also empty doesn't keep
                                // focus. The listener picks the box to focus instead.
                                mListener?.findAndFocus()
                            }
                        }
                    }
                }
            }

        this.setOnClickListener {
            this@SPTextViewDeviceCode.setFocus(true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The underline is the parent's child at index 1. The cast requires a LinearLayout parent.
        val lineOfItem = (this.parent as LinearLayout).getChildAt(1)
        lineOfItem.setBackgroundColor(
            ContextCompat.getColor(
                context, when {
                    mIsFocus -> R.color.sp_color_blue
                    text.isNotEmpty() -> R.color.sp_color_black
                    else -> R.color.sp_color_gray_light
                }
            )
        )
    }

    /**
     * setFocus(true) always refreshes mCache and notifies mListener, even when the box is already
     * focused. Colour, caret and requestFocus change only when the state flips.
     */
    fun setFocus(isFocus: Boolean) {
        if (isFocus) {
            mCache = this@SPTextViewDeviceCode.text.toString()
            mListener?.setFocus(this)
        }
        if (this@SPTextViewDeviceCode.mIsFocus != isFocus) {
            this@SPTextViewDeviceCode.mIsFocus = isFocus
            this@SPTextViewDeviceCode.setTextColor(
                ContextCompat.getColor(
                    context, when {
                        mIsFocus -> R.color.sp_color_blue
                        else -> R.color.sp_color_black
                    }
                )
            )
            if (isFocus) {
                if (this@SPTextViewDeviceCode.text.isNotEmpty()) {
                    // After 15 ms the caret goes to the end, so the next keystroke yields two
                    // characters, which the length-2 branch resolves.
                    this@SPTextViewDeviceCode.postDelayed({
                        this@SPTextViewDeviceCode.setSelection(this@SPTextViewDeviceCode.text.length)
                    }, 15)
                }
                this@SPTextViewDeviceCode.requestFocus()
            }
            // Redrawing reruns onDraw, so the underline colour follows mIsFocus.
            this@SPTextViewDeviceCode.invalidate()
        }
    }


    /**
     * The hosting container implements these to coordinate focus across boxes. Of these callbacks,
     * this class calls only setFocus and findAndFocus.
     */
    interface TextViewDeviceCodeListener{
        /**sau khi hoàn tất nhập*/
        fun completeInput()

        /**xóa focus của text hiện tại*/
        fun clearFocusCurrent()

        /**hàm set khi nhập hoặc khi xóa*/
        fun setFocus(view: SPTextViewDeviceCode)

        /**hàm khi nhập mà index đang ở ko có gì thì tìm và focus*/
        fun findAndFocus()
    }

}
