package com.norsano.fnb.staff.features.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    fun hideKeyboard(activity: Activity) {
        hiddenKeyBoard(activity.currentFocus ?: View(activity))
    }

    fun hiddenKeyBoard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun forceShowKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // Touching any view of [view]'s tree other than a text field hides the keyboard
    fun hideKeyBoardWhenClickOutSide(view: View, activity: Activity) =
        onTouchOutside(view, emptySet()) { hideKeyboard(activity) }

    // As above, and the text field being edited loses its focus too
    fun hideKeyBoardWhenClickOutSideText(view: View, activity: Activity) =
        onTouchOutside(view, emptySet()) {
            hideKeyboard(activity)
            activity.currentFocus?.clearFocus()
        }

    // As above, then runs [action]
    fun hideFocusWhenClickOutSide(view: View, activity: Activity, action: () -> Unit) =
        onTouchOutside(view, emptySet()) {
            hideKeyboard(activity)
            activity.currentFocus?.clearFocus()
            action()
        }

    // Touching outside [viewHide] and the view that opens it ([viewClick]) hides it
    fun hideViewWhenClickOutSide(view: View, viewHide: View, viewClick: View, activity: Activity) =
        onTouchOutside(view, setOf(viewHide, viewClick)) {
            viewHide.visibility = View.GONE
            hideKeyboard(activity)
        }

    /**
     * Sets a touch listener on every view of the tree except text fields and the [skip] subtrees.
     * It returns false, so clicks and scrolls still reach the views.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun onTouchOutside(view: View, skip: Set<View>, action: () -> Unit) {
        if (view in skip) return
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                action()
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) onTouchOutside(view.getChildAt(i), skip, action)
        }
    }
}
