/*
 * Builds stand-alone Android views for rows of black text, thin rules and bordered table cells,
 * all sized in pixels, plus helpers that resize logo bitmaps. Every function creates fresh views
 * and returns them unattached, so the caller adds them to its own parent, and the object keeps no
 * state between calls. Nearly all text goes through setTypeFace, which maps the extra codes
 * TYPE_MEDIUM and TYPE_LIGHT to specific fonts and turns off anti-aliasing and dithering.
 * Two-column rows pick a "57" or an "80" builder by testing whether the row width is exactly 383
 * px, and the two builders split a weight sum of 10 differently from the text lengths. Item rows
 * instead give each column a fixed pixel width, and the name column takes whatever width remains.
 */
package com.norsano.fnb.staff.printer.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.ui.toHtml
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepositoryImpl
import kotlin.math.max
import kotlin.math.min

/**
 * Holds only immutable Int constants, so its functions share no mutable state and can be called in
 * any order.
 */
object DrawDynamicWidget {
    /**
     * Codes 4 and 5 sit above Typeface.NORMAL (0), BOLD (1), ITALIC (2) and BOLD_ITALIC (3). This
     * lets setTypeFace test for them first and pass every other value straight to
     * TextView.setTypeface as a style.
     */
    val TYPE_MEDIUM = 4
    val TYPE_LIGHT = 5

    /**
     * Opaque black, parsed once when the object is first used. lineView and lineViewMaxWidth use
     * Color.BLACK, which has the same value.
     */
    val COLOR_BLACK = Color.parseColor("#000000")

    internal val MARGIN_NORMAL = 20
    /**
     * Used in pixels as the top padding of every cell in bindViewItem and bindViewItemWithDivider.
     */
    internal val MARGIN_SMALL = 5


    /**
     * Single view normal
     * @param typeFace 0 is normal
     * @param typeFace 1 is bold
     * @param typeFace 2 is italic
     */
    fun textView(
        context: Context,
        text: String,
        textSize: Float,
        gravity: Int,
        params: LinearLayout.LayoutParams,
        isCancel: Boolean = false,
        typeFace: Int = Typeface.NORMAL
    ): TextView {
        // Only the normal branch, and the else branch that catches any other code, pass isCancel
        // on, so bold or italic text is never struck through by this method. TYPE_MEDIUM and
        // TYPE_LIGHT also fall into else and come out as the plain normal face, because
        // textViewNormal calls setTypeFace with Typeface.NORMAL rather than with the given code.
        return when (typeFace) {
            Typeface.NORMAL -> textViewNormal(context, text, textSize, gravity, params, isCancel)
            Typeface.BOLD -> textViewBold(context, text, textSize, gravity, params)
            Typeface.ITALIC -> textViewItalic(context, text, textSize, gravity, params)
            else -> textViewNormal(context, text, textSize, gravity, params, isCancel)
        }
    }

    /**
     * Builds a full-width horizontal row of two wrap-content texts. The first is a label read from
     * a string resource, at textSize in the normal face; the second is the given value in bold at
     * sizeLarge.
     */
    fun textViewCard(
        context: Context,
        text: String,
        textSize: Float,
        sizeLarge: Float
    ): LinearLayout {
        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        val lr = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lrTwo = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tv = TextView(context)
        // The trailing space is the only gap between label and value, since neither child has a
        // margin or padding.
        tv.text = "${context.getString(R.string.vib_card_number_print)} "
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tv.gravity = Gravity.START
        setTypeFace(context, tv, Typeface.NORMAL)
        val tvTwo = TextView(context)
        tvTwo.text = text
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeLarge)
        tvTwo.gravity = Gravity.START
        setTypeFace(context, tvTwo, Typeface.BOLD)
        layoutMain.addView(tv, lr)
        layoutMain.addView(tvTwo, lrTwo)
        return layoutMain
    }

    /**
     * Single view bold
     */
    fun textViewBold(
        context: Context,
        text: String,
        textSize: Float,
        gravity: Int,
        params: LinearLayout.LayoutParams
    ): TextView {
        val tv = TextView(context)
        tv.text = text
        // Unlike textViewNormal there is no isCancel flag, so this builder cannot draw a
        // strike-through. The params object is stored by reference, so views built with the same
        // params object share it and see each other's later changes to it.
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.BOLD)
        tv.gravity = gravity
        tv.layoutParams = params
        return tv
    }


    /**
     * Single view bold, at most two lines
     */
    fun textViewTablesBold(
        context: Context,
        text: String,
        textSize: Float,
        gravity: Int,
        params: LinearLayout.LayoutParams,
        isCancel: Boolean = false,
    ): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        setTypeFace(context, tv, Typeface.BOLD)
        tv.gravity = gravity
        // With both settings, text longer than two lines is cut off and ends in an ellipsis on the
        // second line instead of making the row taller.
        tv.maxLines = 2
        tv.ellipsize = TextUtils.TruncateAt.END
        tv.layoutParams = params
        if (isCancel) {
            // The flag is OR-ed into the existing paint flags, so the anti-aliasing that
            // setTypeFace turned off above stays off.
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        return tv
    }

    /**
     * Single view bold for print menu table
     */
    fun textViewBoldMenuTable(
        context: Context,
        text: String,
        textSize: Float,
        gravity: Int,
        params: LinearLayout.LayoutParams
    ): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The setTextAppearance overload without a Context exists from API 23 (M). Because the
        // test is strictly greater, API 23 itself still takes the deprecated Context overload,
        // which applies the same style.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            tv.setTextAppearance(R.style.Font_TextSemiBold11)
        } else {
            tv.setTextAppearance(context, R.style.Font_TextSemiBold11)
        }
        // The style is applied before this colour, so this colour overrides any colour the style
        // holds. The text size set before the style can be replaced if the style defines one. This
        // builder never calls setTypeFace, so its paint keeps the platform's default
        // anti-aliasing.
        tv.setTextColorz(R.color.clr_main_dark)
        tv.gravity = gravity
        tv.layoutParams = params
        return tv
    }


    /**
     * Single view italic
     */
    fun textViewItalic(
        context: Context,
        text: String,
        textSize: Float,
        gravity: Int,
        params: LinearLayout.LayoutParams
    ): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.ITALIC)
        tv.gravity = gravity
        tv.layoutParams = params
        return tv
    }

    /**
     * Single line
     */
    fun lineView(context: Context): View {
        val view = View(context)
        // Makes a 2 px high black rule across the parent's width, indented from the end by
        // SPDrawPrintRepositoryImpl.MARGIN_HEADER, with 30 px above and 20 px below.
        // lineViewMaxWidth is the same rule without the end indent.
        val lr = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        lr.marginEnd = SPDrawPrintRepositoryImpl.MARGIN_HEADER
        lr.topMargin = 30
        lr.bottomMargin = 20
        view.layoutParams = lr
        view.setBackgroundColor(Color.BLACK)
        return view
    }

    /**
     * Single line
     */
    fun lineView(context: Context, sizeChild: Int): View {
        val view = View(context)

        // This overload makes a rule 1 px high and exactly sizeChild px wide, with no margins,
        // using FrameLayout params.
        val lr = FrameLayout.LayoutParams(sizeChild, 1)
        view.layoutParams = lr

        view.setBackgroundColor(Color.BLACK)

        return view
    }

    /**
     * Single view normal
     */
    fun textViewNormal(context: Context, text: Spanned?, textSize: Float, gravity: Int, params: LinearLayout.LayoutParams, isCancel: Boolean = false): TextView {
        val tv = TextView(context)
        // A null Spanned is accepted and TextView shows it as empty text. Spans inside the text,
        // such as bold or colour spans, are drawn on top of the base typeface and black colour set
        // here.
        tv.text = text
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.NORMAL)
        tv.gravity = gravity
        tv.layoutParams = params
        if (isCancel) {
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        return tv
    }

    /**
     * Single view bold
     */
    fun textViewBold(context: Context, text: Spanned?, textSize: Float, gravity: Int, params: LinearLayout.LayoutParams): TextView {
        val tv = TextView(context)
        tv.text = text
        // This is the Spanned counterpart of the String textViewBold; a null text shows as empty,
        // and there is no strike-through option.
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.BOLD)
        tv.gravity = gravity
        tv.layoutParams = params
        return tv
    }

    /**
     * Text cell in a horizontal row, followed by empty columns with dividers when requested
     */
    fun textViewNormal (
        context: Context,
        text: Spanned?,
        textSize: Float,
        gravity: Int,
        params: LinearLayout.LayoutParams,
        styleSize: Int = 0,
        width: Int,
        widthDG: Int = 0,
        widthSL: Int = 0,
        widthTT: Int = 0,
        isShowDivider: Boolean = false,
        isCancel: Boolean = false
    ): View {
        // The row's width comes from styleSize, which defaults to 0, not from params. The text
        // cell's own width is set by width.
        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams =
            LinearLayout.LayoutParams(styleSize, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.NORMAL)
        tv.gravity = gravity
        // The text cell gets the same 2 px side padding as the blank cells, which keeps its text 2
        // px away from the rules on either side.
        tv.setPadding(2,0,2,0)

        // When dividers are shown, the last column loses 6 px. bindViewItemWithDivider makes the
        // same cut to its amount column. So a row built here, with width, widthDG, widthSL and
        // widthTT equal to that method's name, unit price, quantity and money widths, lines its
        // cells and rules up with those item rows.
        var paramWidth = widthTT
        if (isShowDivider) {
            paramWidth = widthTT - 6
        }
        val lrTv = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val quantityParams =
            LinearLayout.LayoutParams(widthDG, ViewGroup.LayoutParams.WRAP_CONTENT)
        val qtyParams =
            LinearLayout.LayoutParams(widthSL, ViewGroup.LayoutParams.WRAP_CONTENT)
        val priceParams = LinearLayout.LayoutParams(paramWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every divider is 1 px wide and as tall as the row, so the vertical rules stretch to the
        // height of the tallest cell.
        val lineViewParam = LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
        tv.layoutParams = lrTv
        // Empty unit price column
        val tvQuantity = TextView(context)
        tvQuantity.text = ""
        tvQuantity.setTextColor(COLOR_BLACK)
        tvQuantity.setPadding(2,0,2,0)
        tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tvQuantity, Typeface.NORMAL)
        tvQuantity.gravity = Gravity.END

        // Empty quantity column
        val tvPrice = TextView(context)
        tvPrice.setTextColor(COLOR_BLACK)
        tvPrice.setPadding(2,0,2,0)
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tvPrice, Typeface.NORMAL)
        tvPrice.gravity = Gravity.CENTER_HORIZONTAL
        tvPrice.text = ""

        // Empty amount column
        val tvTotal = TextView(context)
        tvTotal.gravity = Gravity.END
        tvTotal.setPadding(2,0,2,0)
        tvTotal.setTextColor(COLOR_BLACK)
        tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tvTotal, TYPE_MEDIUM)
        tvTotal.text = ""

        // Divider
        val vDividerLeft = View(context)
        vDividerLeft.setBackgroundColorz(R.color.black)
        val vDividerQty = View(context)
        vDividerQty.setBackgroundColorz(R.color.black)
        val vDividerRightPrice = View(context)
        vDividerRightPrice.setBackgroundColorz(R.color.black)
        val vDividerRight = View(context)
        vDividerRight.setBackgroundColorz(R.color.black)
        val vDividerRightAll = View(context)
        vDividerRightAll.setBackgroundColorz(R.color.black)
        // Without isShowDivider only the text cell is added. The blank columns and all dividers
        // are left out, and widthDG, widthSL and widthTT then have no effect.
        if (isShowDivider){
            layoutMain.addView(vDividerRightAll, lineViewParam)
        }
        // With dividers the children run in this order: outer left rule, text, rule, then the
        // blank unit price cell and its rule (only when widthDG is above 0), then the blank
        // quantity cell, rule, blank amount cell and closing rule.
        layoutMain.addView(tv, lrTv)
        if (isShowDivider){
            layoutMain.addView(vDividerLeft, lineViewParam)
            if (widthDG > 0){
                println()
                layoutMain.addView(tvQuantity, quantityParams)
                layoutMain.addView(vDividerQty, lineViewParam)
            }

            layoutMain.addView(tvPrice, qtyParams)
            layoutMain.addView(vDividerRightPrice, lineViewParam)
            layoutMain.addView(tvTotal, priceParams)
            layoutMain.addView(vDividerRight, lineViewParam)
        }

        // Strike-through goes on the text cell only. Setting it after the views are added still
        // works, because the flag is read when the text is drawn.
        if (isCancel) {
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        return layoutMain
    }

    /**
     * Single view normal
     */
    fun textViewNormal(context: Context, text: String, textSize: Float, gravity: Int, params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), isCancel: Boolean = false): TextView {
        // params defaults to full parent width and content height, so this overload can be called
        // with only context, text, size and gravity.
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.NORMAL)
        tv.gravity = gravity
        tv.layoutParams = params
        if (isCancel) {
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        return tv
    }

    /**
     * Single view normal
     */
    fun textViewSpannable(context: Context, text: Spanned?, textSize: Float, gravity: Int, params: LinearLayout.LayoutParams, typeFace: Int = Typeface.NORMAL): TextView {
        // Works like textView but has no isCancel. Any code other than NORMAL, BOLD or ITALIC,
        // TYPE_MEDIUM included, gives the normal face.
        return when (typeFace) {
            Typeface.NORMAL -> textViewNormal(context, text, textSize, gravity, params)
            Typeface.BOLD -> textViewBold(context, text, textSize, gravity, params)
            Typeface.ITALIC -> textViewItalic(context, text, textSize, gravity, params)
            else -> textViewNormal(context, text, textSize, gravity, params)
        }
    }

    /**
     * Single view italic
     */
    fun textViewItalic(context: Context, text: Spanned?, textSize: Float, gravity: Int, params: LinearLayout.LayoutParams): TextView {
        val tv = TextView(context)
        tv.text = text
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setTypeFace(context, tv, Typeface.ITALIC)
        tv.gravity = gravity
        tv.layoutParams = params
        return tv
    }

    /**
     * Two children for in a horizontal layout
     * @param tyface 0 normal; 1 bold; 2 italic
     * @param weightLeft 0 - 10.0, 0 picks it from the text lengths
     */
    fun linearLayoutWith2Text(
        context: Context,
        sizeChild: Int,
        sizeText: Float,
        _fist: String,
        _second: String,
        tyface: Int,
        weightLeft: Float = 0f,
        boldLeft: Boolean = false,
        boldRight: Boolean = false
    ): LinearLayout {
        val layoutMain: LinearLayout
        // A row width of exactly 383 px picks the 57 builder, which clamps the automatic left
        // weight to between 3.5 and 6.5. Every other width picks the 80 builder, which only sets a
        // floor of 3. For "Discount for member" and "5", the 57 builder splits 6.5 and 3.5, and
        // the 80 builder splits 9.5 and 0.5.
        if (sizeChild == 383) {
            layoutMain = linearLayoutWith2Text57(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
        } else {
            layoutMain = linearLayoutWith2Text80(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
        }

        // Both builders add the left TextView first and the right one second, and these
        // index-based casts depend on that order. The flags replace whatever face tyface gave that
        // side with the semibold TYPE_MEDIUM font.
        if (boldLeft) {
            val tvLeft = layoutMain.getChildAt(0) as TextView
            setTypeFace(context, tvLeft, TYPE_MEDIUM)
        }
        if (boldRight) {
            val tvRight = layoutMain.getChildAt(1) as TextView
            setTypeFace(context, tvRight, TYPE_MEDIUM)
        }
        return layoutMain
    }

    /**
     * Two children for in a horizontal layout for label
     * @param tyface 0 normal; 1 bold; 2 italic
     * @param weightLeft 0 - 10.0, 0 picks it from the text lengths
     */
    fun linearLayoutWith2TextLabel(
        context: Context,
        sizeChild: Int,
        sizeText: Float,
        _fist: String,
        _second: String,
        tyface: Int,
        weightLeft: Float = 0f,
        boldLeft: Boolean = false,
        boldRight: Boolean = false
    ): LinearLayout {

        val layoutMain: LinearLayout
        // Uses the same 383 test as linearLayoutWith2Text, but when the left text is empty the
        // Label builders give the whole width to the right text.
        if (sizeChild == 383) {
            layoutMain = linearLayoutWith2Text57Label(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
        } else {
            layoutMain = linearLayoutWith2Text80Label(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
        }

        if (boldLeft) {
            val tvLeft = layoutMain.getChildAt(0) as TextView
            setTypeFace(context, tvLeft, TYPE_MEDIUM)
        }
        // The right side keeps its current font and only gains the bold style, while the left side
        // is switched to the TYPE_MEDIUM font as in linearLayoutWith2Text. If an exception is
        // thrown, it is logged and the right text stays as it was.
        if (boldRight) {
            val tvRight = layoutMain.getChildAt(1) as TextView
            try {
                tvRight.setTypeface(tvRight.typeface, Typeface.BOLD)
            } catch (ex: Exception) {
                Log.d("TAG", "justTry: ${ex.message} ")
            }
        }
        return layoutMain
    }


    /**
     * Two children for in a horizontal layout with padding in start view
     */
    fun linearLayoutWith2TextAndPaddingStart(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int): LinearLayout {

        val layoutMain: LinearLayout
        if (sizeChild == 383) {
            // weightLeft is not passed, so the builders always split the width from the text
            // lengths.
            layoutMain = linearLayoutWith2Text57(context, sizeChild, sizeText, _fist, _second, tyface)
        } else {
            layoutMain = linearLayoutWith2Text80(context, sizeChild, sizeText, _fist, _second, tyface)
        }
        // The 20 px padding is on the left and lies inside the fixed row width, so both weighted
        // columns share the width that remains after it. setPadding sets the left side even in
        // right-to-left layouts.
        layoutMain.setPadding(20, 0, 0, 0)
        return layoutMain
    }

    /**
     * For bill header
     */
    fun linearLayoutBillHeader(context: Context, sizeChild: Int, sizeText: Float, sizeContent: Float, _fist: String, _second: String, _end: String): LinearLayout {

        // All three texts wrap their content, and the row centres them as a group. The bold middle
        // value at sizeContent therefore sits between the first and last texts, with no weights or
        // margins.
        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.gravity = Gravity.CENTER_HORIZONTAL

        val lr = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val lrTwo = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val lrThree = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, Typeface.NORMAL)
        tv.gravity = Gravity.START

        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeContent)
        setTypeFace(context, tvTwo, Typeface.BOLD)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM

        val tvEnd = TextView(context)
        tvEnd.text = _end
        tvEnd.setTextColor(COLOR_BLACK)
        tvEnd.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvEnd, Typeface.NORMAL)
        tvEnd.gravity = Gravity.START

        layoutMain.addView(tv, lr)

        layoutMain.addView(tvTwo, lrTwo)

        layoutMain.addView(tvEnd, lrThree)
        return layoutMain
    }

    /**
     * Two children for in a horizontal layout with main content
     * @param tyface 0 normal; 1 bold; 2 italic
     */
    fun linearLayoutWith2TextWithContentMain(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, isCancel: Boolean = false): LinearLayout {

        // Unlike the plain two-text rows, these splits are fixed and ignore text length: 5.5 to
        // 1.5 out of 7 for the 383 px width, and 6 to 1 out of 7 otherwise. For 383 px that gives
        // about 301 px for the text and 82 px for the value; a 700 px row gives 600 and 100.
        return if (sizeChild == 383) {
            linearLayoutWith2Text57WithContentMain(context, sizeChild, sizeText, _fist, _second, tyface, isCancel)
        } else {
            linearLayoutWith2Text80WithContentMain(context, sizeChild, sizeText, _fist, _second, tyface, isCancel)
        }
    }

    private fun linearLayoutWith2Text80(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, weightLeft: Float = 0f): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 10f

        // A weightLeft of 0 means the weight is derived from the texts. Any other value is used as
        // the left weight unchanged, and the right weight is always 10 minus it.
        var left: Float = weightLeft
        if (left == 0f) {
            left = 5f
            // When both texts are non-empty, the left weight is the left text's share of the
            // combined length, scaled to 10, with a floor of 3 and no upper cap. "Total" and
            // "120,000" give 10 × 5 / 12 ≈ 4.17, leaving 5.83; "Tax" and "1,234,567.00" give 2,
            // which is raised to 3. If either text is empty, the split stays 5 and 5.
            if (_fist.isNotEmpty() && _second.isNotEmpty()) {
                left = 10f * _fist.length / (_fist.length + _second.length)
                left = if (left < 3f) {
                    3f
                } else {
                    left
                }
            }
        }

        // Giving width 0 plus a weight makes LinearLayout hand out the row's width purely by
        // weight, so each column's share does not depend on its measured content.
        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = left
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 10f - left
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = Gravity.START
        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    private fun linearLayoutWith2Text80Label(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, weightLeft: Float = 0f): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 10f

        var left: Float = weightLeft
        if (left == 0f) {
            left = 5f
            if (_fist.isNotEmpty() && _second.isNotEmpty()) {
                left = 10f * _fist.length / (_fist.length + _second.length)
                left = if (left < 3f) {
                    3f
                } else {
                    left
                }
            } else if (_fist.isEmpty()) {
                left = 0f
            } else left = 5f
        }

        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = left
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 10f - left
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = Gravity.START
        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    /**
     * Makes one single-line text that fills the fixed sizeChild width through a weight of 1 out of
     * 1. Text wider than that stays on one line and is clipped rather than wrapped.
     */
    fun linearLayoutWith1Text80(context: Context, sizeChild: Int, sizeText: Float, _fist: String, tyface: Int): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 1f
        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = 1f
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = Gravity.START
        tv.isSingleLine = true
        layoutMain.addView(tv, lrLeft)
        return layoutMain
    }

    fun linearLayoutWith1Text80New(context: Context, sizeChild: Int, sizeText: Float, _fist: String, tyface: Int, gravity: Int = Gravity.START, marginTop: Int = 8): LinearLayout {

        val layoutMain = LinearLayout(context)
        // Unlike linearLayoutWith1Text80, the row spans the parent's width instead of sizeChild.
        // The text gets marginTop px above it (8 by default) and the caller's gravity.
        layoutMain.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 1f
        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.topMargin = marginTop
        lrLeft.weight = 1f
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = gravity
        tv.isSingleLine = true
        layoutMain.addView(tv, lrLeft)
        return layoutMain
    }

    private fun linearLayoutWith2Text57(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, weightLeft: Float = 0f): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 10f

        var left: Float = weightLeft
        if (left == 0f) {
            if (_fist.isNotEmpty() && _second.isNotEmpty()) {
                // When both texts are non-empty, the length share scaled to 10 is clamped between
                // 3.5 and a cap. "Subtotal" and "50,000" give 10 × 8 / 14 ≈ 5.71, which is kept;
                // "Tax" and "1,234,567.00" give 2, which is raised to 3.5. If either text is
                // empty, the split is 5 and 5.
                left = 10f * _fist.length / (_fist.length + _second.length)
                // The cap is 6.5 when sizeChild is 383, and 7 otherwise. Both calls to this
                // builder in this object are made only when sizeChild is 383.
                left = min(if (sizeChild == 383) 6.5f else 7f, if (left < 3.5) 3.5f else left)
            } else {
                left = 5f
            }
        }

        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = left
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 10 - left

        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        tv.gravity = Gravity.START
        setTypeFace(context, tv, tyface)

        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    private fun linearLayoutWith2Text57Label(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, weightLeft: Float = 0f): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 10f

        var left: Float = weightLeft
        if (left == 0f) {
            if (_fist.isNotEmpty() && _second.isNotEmpty()) {
                left = 10f * _fist.length / (_fist.length + _second.length)
                left = min(if (sizeChild == 383) 6.5f else 7f, if (left < 3.5) 3.5f else left)
            } else if (_fist.isEmpty()) {
                left = 0f
            } else
                left = 5f
        }

        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = left
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 10 - left

        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        tv.gravity = Gravity.START
        setTypeFace(context, tv, tyface)
        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    /**
     * Two children for center in a horizontal layout
     */
    fun linearLayoutWith2Text57Center(
        context: Context,
        sizeChild: Int,
        sizeText: Float,
        _fist: String,
        _second: String,
        tyface: Int
    ): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        // Uses a fixed 4 to 5 split out of 9, with each text centred in its own column; for 383 px
        // that is about 170 px and 213 px. This builder is not chosen by width, so it uses this
        // split for any sizeChild.
        layoutMain.weightSum = 9f
        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = 4f
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 5f
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = Gravity.CENTER
        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.CENTER
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    /**
     * Two children for in a horizontal layout wth content main
     */
    private fun linearLayoutWith2Text57WithContentMain(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, isCancel: Boolean = false): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 7f
        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = 5.5f
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 1.5f
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = Gravity.START
        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM
        // Only the left text is struck through when isCancel is set; the right value is left
        // plain.
        if (isCancel) {
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    /**
     * Two children for in a horizontal layout wth content main
     */
    fun linearLayoutWith2Text80WithContentMain(context: Context, sizeChild: Int, sizeText: Float, _fist: String, _second: String, tyface: Int, isCancel: Boolean = false): LinearLayout {

        // This variant is public, so it can also be called directly with any width, bypassing the
        // 383 test in linearLayoutWith2TextWithContentMain.
        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        layoutMain.weightSum = 7f

        val lrLeft = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrLeft.weight = 6f
        val lrRight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        lrRight.weight = 1f
        val tv = TextView(context)
        tv.text = _fist
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, tyface)
        tv.gravity = Gravity.START
        val tvTwo = TextView(context)
        tvTwo.text = _second
        tvTwo.setTextColor(COLOR_BLACK)
        tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvTwo, tyface)
        tvTwo.gravity = Gravity.END or Gravity.BOTTOM
        if (isCancel) {
            tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        layoutMain.addView(tv, lrLeft)
        layoutMain.addView(tvTwo, lrRight)
        return layoutMain
    }

    /**
     * 4 children for in a horizontal layout
     */
    fun bindViewItem(
        context: Context,
        sizeChild: Int,
        sizeText: Float,
        sizeTextMoney: Float,
        _mh: String,
        _sl: String,
        _dg: String,
        _tt: String,
        sizeMoney: Int,
        sizeUnitPrice: Int,
        tyface: Int,
        tyfaceitem: Int = TYPE_MEDIUM,
        tyfaceAmount: Int = TYPE_MEDIUM,
        isGift: Boolean = false
    ): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL
        // Rows 383 px wide use a 68 px quantity column; every other width uses 88 px. With
        // sizeChild 383, sizeMoney 90 and sizeUnitPrice 80, the name column gets 383 − 68 − 90 −
        // 80 = 145 px.
        val quantityWidth = if (sizeChild == 383) 68 else 88
        // The item name takes the width left over by the other columns
        val nameWidth = sizeChild - quantityWidth - sizeMoney - sizeUnitPrice
        val lrName = LinearLayout.LayoutParams(nameWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lrUnitPrice =
            LinearLayout.LayoutParams(sizeUnitPrice, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lrQuantity = LinearLayout.LayoutParams(quantityWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lrAmount = LinearLayout.LayoutParams(sizeMoney, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lineViewParam = LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
        val tvItemName = TextView(context)
        // _mh, _dg and _tt go through the toHtml extension before display, while _sl is set as
        // given.
        tvItemName.text = _mh.toHtml()
        tvItemName.setTextColor(COLOR_BLACK)
        tvItemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        tvItemName.setPadding(0, MARGIN_SMALL, 0, 0)
        setTypeFace(context, tvItemName, tyfaceitem)
        tvItemName.gravity = Gravity.START

        val tvQuantity = TextView(context)
        tvQuantity.text = _dg.toHtml()
        tvQuantity.setTextColor(COLOR_BLACK)
        tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        tvQuantity.setPadding(0, MARGIN_SMALL, 0, 0)
        setTypeFace(context, tvQuantity, tyface)
        tvQuantity.gravity = Gravity.END

        val tvUnitPrice = TextView(context)
        tvUnitPrice.text = _sl
        tvUnitPrice.setTextColor(COLOR_BLACK)
        tvUnitPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tvUnitPrice, tyface)
        tvUnitPrice.setPadding(0, MARGIN_SMALL, 0, 0)
        tvUnitPrice.gravity = Gravity.CENTER_HORIZONTAL
        val tvAmount = TextView(context)
        tvAmount.text = _tt.toHtml()
        tvAmount.setTextColor(COLOR_BLACK)
        // Only the amount uses sizeTextMoney and tyfaceAmount. The other cells share sizeText, and
        // the name uses tyfaceitem.
        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextMoney)
        tvAmount.setPadding(0, MARGIN_SMALL, 0, 0)
        setTypeFace(context, tvAmount, tyfaceAmount)
        tvAmount.gravity = Gravity.END

        val vDivider5 = View(context)
        vDivider5.setBackgroundColorz(R.color.black)

        // isGift strikes through only the amount, leaving the other cells plain.
        if (isGift) {
            tvAmount.paintFlags = tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        layoutMain.addView(tvItemName, lrName)
        // tvQuantity, which holds _dg, gets the sizeUnitPrice width, and tvUnitPrice, which holds
        // _sl, gets the 68/88 px width. When sizeUnitPrice is 0, the _dg cell is skipped and its
        // width is 0 anyway, so the name keeps sizeChild minus 68/88 minus sizeMoney. The row
        // holds three or four cells and no dividers.
        if (sizeUnitPrice > 0) layoutMain.addView(tvQuantity, lrUnitPrice)

        layoutMain.addView(tvUnitPrice, lrQuantity)
        layoutMain.addView(tvAmount, lrAmount)
        return layoutMain
    }

    /**
     * 4 children for in a horizontal layout for label
     */
    fun bindViewItemWithDivider(
        context: Context,
        sizeChild: Int,
        sizeText: Float,
        _mh: String,
        _sl: String,
        _dg: String,
        _tt: String,
        sizeMoney: Int,
        sizeUnitPrice: Int,
        tyface: Int,
        tyfaceitem: Int = TYPE_MEDIUM,
        isGift: Boolean = false
    ): LinearLayout {

        val layoutMain = LinearLayout(context)
        layoutMain.layoutParams = LinearLayout.LayoutParams(sizeChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutMain.orientation = LinearLayout.HORIZONTAL

        // Uses the same 68/88 px quantity width as bindViewItem.
        val widthChild = if (sizeChild == 383) 68 else 88
        // The item name takes the width left over by the other columns
        val slWidth = sizeChild - widthChild - sizeMoney - sizeUnitPrice

        val mhParams = LinearLayout.LayoutParams(slWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val ttParams = LinearLayout.LayoutParams(sizeUnitPrice, ViewGroup.LayoutParams.WRAP_CONTENT)
        val dgParams = LinearLayout.LayoutParams(widthChild, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The amount column is 6 px narrower than sizeMoney, which leaves room for the 1 px rules.
        // With sizeChild 383, sizeMoney 90 and sizeUnitPrice 80, the widths are name 145, price
        // 80, quantity 68 and amount 84; with five rules that adds up to 382 px. Without the price
        // column, name 225, quantity 68, amount 84 and four rules give 381 px.
        val slParams = LinearLayout.LayoutParams(sizeMoney - 6, ViewGroup.LayoutParams.WRAP_CONTENT)
        val lineViewParam = LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
        // Item name
        val tvModifier = TextView(context)
        tvModifier.text = _mh.toHtml()
        tvModifier.setTextColor(COLOR_BLACK)
        tvModifier.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        // Every cell here keeps its text 2 px away from the rules on both sides and MARGIN_SMALL
        // below its top edge.
        tvModifier.setPadding(2, MARGIN_SMALL, 2, 0)
        setTypeFace(context, tvModifier, tyfaceitem)
        tvModifier.gravity = Gravity.START
        // Unit price
        val tvColor = TextView(context)
        tvColor.text = _dg.toHtml()
        tvColor.setTextColor(COLOR_BLACK)
        tvColor.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        var defaultPadding = 2
        tvColor.setPadding(defaultPadding, MARGIN_SMALL, defaultPadding, 0)
        setTypeFace(context, tvColor, tyface)
        tvColor.gravity = Gravity.END
        // Quantity
        val tvSize = TextView(context)
        tvSize.text = _sl
        tvSize.setTextColor(COLOR_BLACK)
        tvSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        tvSize.setPadding(defaultPadding, MARGIN_SMALL, defaultPadding, 0)
        setTypeFace(context, tvSize, tyface)
         tvSize.gravity = Gravity.CENTER_HORIZONTAL
        // Amount
        val tvTotal = TextView(context)
        tvTotal.text = _tt.toHtml()
        tvTotal.setTextColor(COLOR_BLACK)
        tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        tvTotal.setPadding(defaultPadding, MARGIN_SMALL, defaultPadding, 0)
        // The amount always uses the TYPE_MEDIUM font. Every cell, the amount included, uses
        // sizeText, because this method has no separate money text size.
        setTypeFace(context, tvTotal, TYPE_MEDIUM)
        tvTotal.gravity = Gravity.END

        // Divider
        val vDividerLeft = View(context)
        vDividerLeft.setBackgroundColorz(R.color.black)
        val vDividerQty = View(context)
        vDividerQty.setBackgroundColorz(R.color.black)
        val vDividerPrice = View(context)
        vDividerPrice.setBackgroundColorz(R.color.black)
        val vDividerRight = View(context)
        vDividerRight.setBackgroundColorz(R.color.black)
        val vDividerRightAll = View(context)
        vDividerRightAll.setBackgroundColorz(R.color.black)
        if (isGift) {
            tvTotal.paintFlags = tvTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Children run in this order: outer left rule, name, rule, then the price and its rule
        // (only when sizeUnitPrice is above 0), then quantity, rule, amount and closing rule. This
        // is the same sequence textViewNormal builds for its divider rows.
        layoutMain.addView(vDividerRightAll, lineViewParam)
        layoutMain.addView(tvModifier, mhParams)
        layoutMain.addView(vDividerLeft, lineViewParam)
        if (sizeUnitPrice > 0) {
            layoutMain.addView(tvColor, ttParams)
            layoutMain.addView(vDividerQty, lineViewParam)
        }
        layoutMain.addView(tvSize, dgParams)
        layoutMain.addView(vDividerPrice, lineViewParam)
        layoutMain.addView(tvTotal, slParams)
        layoutMain.addView(vDividerRight, lineViewParam)
        return layoutMain
    }

    /**
     * 1 view for modset
     */
    fun linearLayoutModSet(context: Context, sizeChild: Int, sizeText: Float, modset: String): View {

        // Returns a bare TextView rather than a layout, 166 px narrower than sizeChild; for 383 px
        // that is 217 px. Because the width is fixed, longer text wraps within it.
        val lrLeft = LinearLayout.LayoutParams(sizeChild - 166, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tv = TextView(context)
        tv.text = modset
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, Typeface.NORMAL)
        tv.gravity = Gravity.START
        tv.layoutParams = lrLeft
        return tv
    }

    fun grayScaleLogo(src: Bitmap, sizeWidth: Int): Bitmap {
        // Scales to sizeWidth while keeping the aspect ratio, and integer division truncates the
        // height. A 600 × 300 logo at 384 px becomes 384 × 192; a 500 × 333 logo gives 333 × 384 /
        // 500 = 255.7, truncated to 255. Only the size changes; pixel colours are left as they
        // are.
        var sizeHeight = src.height * sizeWidth / src.width
        return getResizedBitmap(src, sizeWidth, sizeHeight)
    }

    fun scaleLogoLastBill(src: Bitmap, sizeWidth: Int): Bitmap {
        // Here sizeWidth sets the height, and the width follows the aspect ratio: a 600 × 300
        // source with 100 becomes 200 × 100.
        var sizeHeight = sizeWidth
        var newWidth = src.width * sizeWidth / src.height
        return getResizedBitmap(src, newWidth, sizeHeight)
    }

    private fun getResizedBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        // The scale factors are float ratios of target size to source size. Passing false as the
        // filter argument below picks the nearest pixels with no smoothing of edges.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
        // The source bitmap is recycled here, unless it is returned itself (an immutable bitmap
        // already at the new size). Callers of grayScaleLogo and scaleLogoLastBill must not draw
        // or reuse the bitmap they passed in once the call returns.
        if (resizedBitmap !== bm) bm.recycle()
        return resizedBitmap
    }

    fun setTypeFace(context: Context, tv: TextView, typeFace: Int) {
        try {
            when (typeFace) {
                TYPE_MEDIUM -> {
                    // TYPE_MEDIUM loads the bundled roboto_semibold font. If loading throws, the
                    // catch falls back to the default normal face. Typeface.create with a null
                    // family returns the default face, so a null from getFont also ends up normal.
                    tv.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_semibold), Typeface.NORMAL)
                }
                TYPE_LIGHT -> {
                    tv.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                }
                else -> {
                    // Any other code, including BOLD, ITALIC and BOLD_ITALIC, sets the default
                    // family with that style.
                    tv.setTypeface(null, typeFace)
                }
            }
        } catch (e: Exception) {
            tv.setTypeface(null, Typeface.NORMAL)
        }
        // These lines run on every path, the fallback included, so glyph edges are drawn hard,
        // without grey blending. A later flag change that ORs bits into the paint, such as a
        // strike-through, keeps them off.
        tv.paint.isAntiAlias = false
        tv.paint.isDither = false
    }

    fun setTypeFaceMenuTable(context: Context, tv: TextView, typeFace: Int) {
        try {
            when (typeFace) {
                TYPE_MEDIUM -> {
                    tv.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_semibold), Typeface.NORMAL)
                }
                TYPE_LIGHT -> {
                    tv.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
                }
                else -> {
                    // Unlike setTypeFace, every code except the two custom ones, NORMAL included,
                    // gets the roboto_bold font with the bold style. Anti-aliasing and dithering
                    // are left as they were.
                    tv.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.BOLD)
                }
            }
        } catch (e: Exception) {
            tv.setTypeface(null, Typeface.NORMAL)
        }
    }

    fun getSizeMoney(itemPrice: String, titleTotal: String, context: Context, sizeText: Float): Int {

        // This TextView is never shown. It only supplies a paint set up with sizeText and the bold
        // face from setTypeFace for measuring.
        val tv = TextView(context)
        tv.setTextColor(COLOR_BLACK)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
        setTypeFace(context, tv, Typeface.BOLD)
        tv.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val bounds = Rect()
        // getTextBounds measures the extent of the drawn glyphs. The result is the wider of the
        // two measurements plus 12 px: if "Total" measures 70 px and "1,250,000" 95 px, it returns
        // 107. Empty strings measure 0, so the minimum result is 12.
        tv.paint.getTextBounds(titleTotal, 0, titleTotal.length, bounds)
        var size = bounds.width()

        // bounds is reused, so the first width is saved in size before this call overwrites it.
        tv.paint.getTextBounds(itemPrice, 0, itemPrice.length, bounds)
        size = max(bounds.width(), size)
        return size + 12
    }

    /**
     * Single line over the full width
     */
    fun lineViewMaxWidth(context: Context): View {
        val view = View(context)
        // This is the same 2 px black rule as lineView, with the same 30/20 margins, but without
        // the end margin, so it runs across the parent's whole width.
        val lr = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        lr.topMargin = 30
        lr.bottomMargin = 20
        view.layoutParams = lr
        view.setBackgroundColor(Color.BLACK)
        return view
    }

    /**
     * Line single line
     */
    fun lineViewTableSelect(context: Context): View {
        val view = View(context)
        // Makes a 2 px rule with 5 px above and nothing below, drawn in a fixed colour rather than
        // black.
        val lr = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
        lr.topMargin = 5
        view.layoutParams = lr
        view.setBackgroundColor(Color.parseColor("#E8EAEB"))
        return view
    }
}
