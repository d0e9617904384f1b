/*
 * View helpers for strings, visibility and the keyboard.
 */
package com.norsano.fnb.staff.core.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes

fun View.getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Closes the soft keyboard opened for this view's window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Both functions would compile to static hideKeyboard(View), so this name keeps them apart.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()
