/*
 * Helpers for Android views: a scale-in/scale-out visibility animation, functions that set a
 * view's enabled state together with its alpha, background or text color, soft-keyboard show and
 * hide calls, an initials builder and HTML-to-Spanned conversion. They are stateless top-level and
 * extension functions that share only the one interpolator instance. Each enabling helper sets
 * isEnabled and its styling in the same call.
 */
package com.norsano.fnb.staff.features.utils.ui

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norsano.fnb.staff.R

/**
 * Used as the easing curve for the scale animation in revealOrHidethisWithAnimation.
 */
val INTERPOLATOR: Interpolator = CubicBezierInterpolator(0.26f, 0.9f, 0.17f, 0.97f)

fun View.revealOrHidethisWithAnimation(desiredVisibility: Int, onFinishRunnable: Runnable?) {
    if (this.visibility != desiredVisibility) {
        // Showing scales the view from 0 to 1 about its center. Any other target, such as
        // INVISIBLE or GONE, scales it from 1 to 0.
        val from = if (desiredVisibility == View.VISIBLE) 0f else 1f
        val to = if (desiredVisibility == View.VISIBLE) 1f else 0f
        val animation = ScaleAnimation(from,
                to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 200
        animation.interpolator = INTERPOLATOR
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The callback is posted to the main looper rather than run inline. The else
                // branch posts it the same way, so callers get the same deferred timing whether or
                // not anything animated.
                onFinishRunnable?.let {
                    Handler(Looper.getMainLooper()).post(it)
                }
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        // Cancels any animation still running on this view, so a quick reveal followed by a hide
        // does not stack two scales.
        this.clearAnimation()
        this.startAnimation(animation)

        // Visibility is assigned right after the animation starts, not when it ends.
        this.visibility = desiredVisibility
    } else {
        onFinishRunnable?.let {
            Handler(Looper.getMainLooper()).post(it)
        }
    }
}

fun View.setEnableClick(isEnable: Boolean) {
    isEnabled = isEnable
    // A disabled view is drawn at half opacity.
    alpha = (if (isEnable) 1.0f else 0.5f)
}

/**
 * isCancel only chooses the enabled background. A disabled view gets the gray background either
 * way.
 */
fun View.setEnableClickCartOnline(isCancel : Boolean, isEnable: Boolean) {
    isEnabled = isEnable
    if (isEnable) {
        setBackgroundResource(if (isCancel) {
            R.drawable.bg_deny_order
        } else {
            R.drawable.shape_sp_color_blue_bg_conner_small
        })
    } else {
        setBackgroundResource(R.drawable.bg_gray_grab)
    }
}

fun Button.setEnableText(isEnable: Boolean) {
    isEnabled = isEnable
    setTextColor(ContextCompat.getColor(context, R.color.sp_color_white))
}
fun TextView.setEnableText(isEnable: Boolean) {
    isEnabled = isEnable
    val colorEnable = ContextCompat.getColor(context, R.color.sp_color_blue)
    val colorDisable =ContextCompat.getColor(context, R.color.sp_color_blue_alpha)
    setTextColor(if (!isEnable) colorDisable else colorEnable)
}
fun TextView.setBgEnableInput(isEnable: Boolean) {
    isEnabled = isEnable
    setBackgroundResource(if (!isEnable) R.drawable.bg_rounded_border_order_online_false else R.drawable.bg_rounded_border_white)
}

fun TextView.setBgEnableText(isEnable: Boolean) {
    isEnabled = isEnable
    setBackgroundResource(if (!isEnable) R.drawable.bg_gray else R.drawable.bg_blue)
}
fun TextView.setEnableTextNew(isEnable: Boolean) {
    isEnabled = isEnable
    val colorEnable = ContextCompat.getColor(context, R.color.sp_color_blue)
    val colorDisable =ContextCompat.getColor(context, R.color.clr_sub)
    setTextColor(if (!isEnable) colorDisable else colorEnable)
}

fun EditText.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun showKeyboard(view: View?) {
    view?.let {
        val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(it, 0)
    }

}

fun hideKeyboard(view: View?) {
    view?.let {
        // Clearing focusability keeps the view from taking focus back. Callers must make it
        // focusable again before it can be edited.
        it.isFocusable = false
        it.isFocusableInTouchMode = false
        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

// Returns the first character of each space-separated word.
fun splitString(name: String): String {
    if (TextUtils.isEmpty(name)) {
        return ""
    }
    val sb = java.lang.StringBuilder()
    // The trim drops leading and trailing whitespace and control characters. Splitting on single
    // spaces leaves empty pieces between repeated spaces, which the check below skips. For
    // example, " Ann  Lee " becomes "Ann", "", "Lee" and returns "AL".
    for (w in name.trim { it <= ' ' }.split(("[ ]").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
        if (w.toCharArray().isNotEmpty()) {
            sb.append(w.toCharArray()[0])
        }
    }
    return sb.toString()
}

fun String.toHtml(): Spanned {
    // From API 24 the flags overload is used, and older releases fall back to the single-argument
    // call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
    } else Html.fromHtml(this)
}
