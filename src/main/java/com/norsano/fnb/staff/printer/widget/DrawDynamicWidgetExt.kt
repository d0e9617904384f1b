/*
 * Builds a two-column row of black TextViews inside a horizontal LinearLayout of width sizeChild,
 * with the row's weightSum of 10 split between the two columns. The left text is start-aligned and
 * the right text is end- and bottom-aligned. A nonzero weightLeft is used as-is, while zero asks
 * the builder to derive the left share from the plain-text lengths of both texts. The
 * linearLayoutWith2TextSpanned and linearLayoutWith2TextSpannedAll entry points choose the 57
 * builder when sizeChild is exactly 383 and the 80 builder otherwise, then may restyle either
 * child with TYPE_MEDIUM. The SpannedAll forms differ only in taking a Spanned right text.
 */
package com.norsano.fnb.staff.printer.widget

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Text size is applied in raw pixels. A weightLeft of 0 means automatic, and any other value goes
 * through unclamped, so the right column gets 10 minus it.
 */
fun DrawDynamicWidget.linearLayoutWith2Text80Spanned(context: Context, sizeChild: Int,
                                                     sizeText: Float, _fist: Spanned?,
                                                     _second: String, tyface: Int,
                                                     weightLeft: Float = 0f): LinearLayout {

    val linear = LinearLayout(context)
    val layoutparam = LinearLayout.LayoutParams(sizeChild, LinearLayout.LayoutParams.WRAP_CONTENT)
    linear.layoutParams = layoutparam
    linear.orientation = LinearLayout.HORIZONTAL
    // With weightSum 10, each child weight is its share of the row in tenths.
    linear.weightSum = 10f
    var lfweight = weightLeft
    // Automatic mode starts from an even 5/5 split, which is kept when either text is empty.
    if (lfweight == (0f)) {
        lfweight = 5f
        //nếu dòng có quá tải sẽ cân chỉnh lại 2 khung canh lề
        if (_fist.toString().isNotEmpty() && _second.isNotEmpty()) {
            // The left share is proportional to character count, measured on toString() so span
            // markup adds nothing: 12 left and 8 right chars give 10*12/20 = 6, leaving 4 for the
            // right.
            lfweight = 10f * _fist.toString().length.toFloat() / (_fist.toString().length.toFloat() + _second.length.toFloat())
            // Only a floor of 3 applies here: 2 left and 18 right chars give 1, which is raised to
            // 3, while 40 against 1 gives about 9.76 with no cap.
            lfweight = if (lfweight < 3f) {
                3f
            } else {
                lfweight
            }
        }
    }

    // Zero width lets the weights alone divide the row's width.
    val layoutleft = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutleft.weight = lfweight

    val layoutright = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutright.weight = 10f - lfweight

    val textLeft = TextView(context)
    textLeft.text = _fist
    textLeft.setTextColor(Color.BLACK)
    textLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    DrawDynamicWidget.setTypeFace(context, textLeft, tyface)
    textLeft.gravity = Gravity.START

    val textRight = TextView(context)
    textRight.text = _second
    textRight.setTextColor(Color.BLACK)
    textRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    DrawDynamicWidget.setTypeFace(context, textRight, tyface)
    textRight.gravity = Gravity.END or Gravity.BOTTOM

    // Children are added left then right, so index 0 is the left TextView and index 1 the right;
    // the bold options in the dispatchers cast by these indices.
    linear.addView(textLeft, layoutleft)
    linear.addView(textRight, layoutright)
    return linear
}

/**
 * Same sizing as linearLayoutWith2Text80Spanned, but the right text is a Spanned whose length is
 * also taken from toString().
 */
fun DrawDynamicWidget.linearLayoutWith2Text80SpannedAll(context: Context, sizeChild: Int,
                                                        sizeText: Float, _fist: Spanned?,
                                                        _second: Spanned?, tyface: Int,
                                                        weightLeft: Float = 0f): LinearLayout {

    val linear = LinearLayout(context)

    val layoutparam = LinearLayout.LayoutParams(sizeChild, LinearLayout.LayoutParams.WRAP_CONTENT)

    linear.layoutParams = layoutparam
    linear.orientation = LinearLayout.HORIZONTAL
    linear.weightSum = 10f
    var lfweight = weightLeft

    if (lfweight == (0f)) {
        lfweight = 5f
        //nếu dòng có quá tải sẽ cân chỉnh lại 2 khung canh lề
        if (_fist.toString().isNotEmpty() && _second.toString().isNotEmpty()) {
            // Example: 5 left and 15 right chars give 10*5/20 = 2.5, which is raised to the floor
            // of 3.
            lfweight = 10f * _fist.toString().length.toFloat() / (_fist.toString().length.toFloat() + _second.toString().length.toFloat())
            lfweight = if (lfweight < 3f) {
                3f
            } else {
                lfweight
            }
        }
    }

    val layoutleft = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutleft.weight = lfweight

    val layoutright = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutright.weight = 10f - lfweight

    val textLeft = TextView(context)
    textLeft.text = _fist
    textLeft.setTextColor(Color.BLACK)
    textLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    DrawDynamicWidget.setTypeFace(context, textLeft, tyface)
    textLeft.gravity = Gravity.START

    val textRight = TextView(context)
    textRight.text = _second
    textRight.setTextColor(Color.BLACK)
    textRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    DrawDynamicWidget.setTypeFace(context, textRight, tyface)
    textRight.gravity = Gravity.END or Gravity.BOTTOM

    linear.addView(textLeft, layoutleft)
    linear.addView(textRight, layoutright)

    return linear
}

fun DrawDynamicWidget.linearLayoutWith2TextSpanned(context: Context, sizeChild: Int,
                                                   sizeText: Float, _fist: Spanned?,
                                                   _second: String, tyface: Int,
                                                   weightLeft: Float = 0f, boldLeft: Boolean = false,
                                                   boldRight: Boolean = false): LinearLayout {

    // A width of exactly 383 goes to the 57 builder with its capped split; every other width uses
    // the 80 builder, which has no cap.
    val linear: LinearLayout = if (sizeChild == 383) {
        DrawDynamicWidget.linearLayoutWith2Text57Spanned(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
    } else {
        linearLayoutWith2Text80Spanned(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
    }

    // Runs after the builder, so TYPE_MEDIUM replaces the tyface already set on that child; the
    // cast relies on the builder's left-then-right add order.
    if (boldLeft) {
        val txt = linear.getChildAt(0) as TextView
        DrawDynamicWidget.setTypeFace(context, txt, DrawDynamicWidget.TYPE_MEDIUM)
    }

    if (boldRight) {
        val txt = linear.getChildAt(1) as TextView
        DrawDynamicWidget.setTypeFace(context, txt, DrawDynamicWidget.TYPE_MEDIUM)
    }
    return linear
}

fun DrawDynamicWidget.linearLayoutWith2TextSpannedAll(context: Context, sizeChild: Int,
                                                      sizeText: Float, _fist: Spanned?,
                                                      _second: Spanned?, tyface: Int,
                                                      weightLeft: Float = 0f, boldLeft: Boolean = false,
                                                      boldRight: Boolean = false): LinearLayout {

    // Same dispatch as linearLayoutWith2TextSpanned, for a Spanned right text.
    val linear: LinearLayout = if (sizeChild == 383) {
        DrawDynamicWidget.linearLayoutWith2Text57SpannedAll(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
    } else {
        linearLayoutWith2Text80SpannedAll(context, sizeChild, sizeText, _fist, _second, tyface, weightLeft)
    }

    // TYPE_MEDIUM replaces the builder's tyface on the left child at index 0.
    if (boldLeft) {
        val txt = linear.getChildAt(0) as TextView
        DrawDynamicWidget.setTypeFace(context, txt, DrawDynamicWidget.TYPE_MEDIUM)
    }

    if (boldRight) {
        val txt = linear.getChildAt(1) as TextView
        DrawDynamicWidget.setTypeFace(context, txt, DrawDynamicWidget.TYPE_MEDIUM)
    }
    return linear
}

/**
 * Unlike the 80 builder, automatic mode here clamps the left share to at least 3.5 and at most 6.5
 * when sizeChild is 383, otherwise 7; empty text on either side falls back to 5.
 */
fun DrawDynamicWidget.linearLayoutWith2Text57Spanned(context: Context, sizeChild: Int,
                                                     sizeText: Float, _fist: Spanned?,
                                                     _second: String, tyface: Int,
                                                     weightLeft: Float = 0f): LinearLayout {

    val linear = LinearLayout(context)
    val layoutparam = LinearLayout.LayoutParams(sizeChild, LinearLayout.LayoutParams.WRAP_CONTENT)

    linear.layoutParams = layoutparam
    linear.orientation = LinearLayout.HORIZONTAL
    linear.weightSum = 10f
    var lfweight = weightLeft
    if (lfweight == 0f) {
        //nếu dòng có quá tải sẽ cân chỉnh lại 2 khung canh lề
        if (_fist.toString().isNotEmpty() && _second.isNotEmpty()) {
            lfweight = 10f * _fist.toString().length.toFloat() / (_fist.toString().length.toFloat() + _second.length.toFloat())
            // Example at width 383: 30 left and 5 right chars give about 8.57, capped to 6.5,
            // leaving 3.5; 1 against 9 gives 1, raised to 3.5.
            lfweight = kotlin.math.min(if (sizeChild == 383) 6.5f else 7f, if (lfweight < 3.5) 3.5f else lfweight)
        } else {
            lfweight = 5f
        }
    }

    val layoutleft = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutleft.weight = lfweight
    val layoutright = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    // Int minus Float yields Float, so the two weights sum to the weightSum of 10.
    layoutright.weight = 10 - lfweight

    val textLeft = TextView(context)
    textLeft.text = _fist
    textLeft.setTextColor(Color.BLACK)
    textLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    textLeft.gravity = Gravity.START
    DrawDynamicWidget.setTypeFace(context, textLeft, tyface)

    val textRight = TextView(context)
    textRight.text = _second
    textRight.setTextColor(Color.BLACK)
    textRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    DrawDynamicWidget.setTypeFace(context, textRight, tyface)
    textRight.gravity = Gravity.END or Gravity.BOTTOM

    linear.addView(textLeft, layoutleft)
    linear.addView(textRight, layoutright)
    return linear
}

/**
 * Spanned right-text counterpart of linearLayoutWith2Text57Spanned, with the same 3.5 floor and
 * the 6.5 or 7 cap.
 */
fun DrawDynamicWidget.linearLayoutWith2Text57SpannedAll(context: Context, sizeChild: Int,
                                                        sizeText: Float, _fist: Spanned?,
                                                        _second: Spanned?, tyface: Int,
                                                        weightLeft: Float = 0f): LinearLayout {

    val linear = LinearLayout(context)
    val layoutparam = LinearLayout.LayoutParams(sizeChild, LinearLayout.LayoutParams.WRAP_CONTENT)
    linear.layoutParams = layoutparam
    linear.orientation = LinearLayout.HORIZONTAL
    linear.weightSum = 10f
    var lfweight = weightLeft

    if (lfweight == (0f)) {
        //nếu dòng có quá tải sẽ cân chỉnh lại 2 khung canh lề
        if (_fist.toString().isNotEmpty() && _second.toString().isNotEmpty()) {
            lfweight = 10f * _fist.toString().length.toFloat() / (_fist.toString().length.toFloat() + _second.toString().length.toFloat())
            // Example at another width: 20 left and 5 right chars give 8, capped to 7, leaving 3
            // for the right.
            lfweight = kotlin.math.min(if (sizeChild == 383) 6.5f else 7f, if (lfweight < 3.5) 3.5f else lfweight)
        } else {
            lfweight = 5f
        }
    }

    val layoutleft = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutleft.weight = lfweight

    val layoutright = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
    layoutright.weight = 10 - lfweight

    val textLeft = TextView(context)
    textLeft.text = _fist
    textLeft.setTextColor(Color.BLACK)
    textLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    textLeft.gravity = Gravity.START
    DrawDynamicWidget.setTypeFace(context, textLeft, tyface)

    val textRight = TextView(context)
    textRight.text = _second
    textRight.setTextColor(Color.BLACK)
    textRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
    DrawDynamicWidget.setTypeFace(context, textRight, tyface)
    textRight.gravity = Gravity.END or Gravity.BOTTOM

    // The index order, 0 left and 1 right, is what linearLayoutWith2TextSpannedAll casts against
    // when applying bold.
    linear.addView(textLeft, layoutleft)
    linear.addView(textRight, layoutright)
    return linear
}
