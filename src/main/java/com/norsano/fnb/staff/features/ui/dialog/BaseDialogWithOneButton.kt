package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Information dialog with a title, a message (the styled [alignText] when given, else
 * [description]) and one button of colour [titleBtnColor] that closes it and runs [onClick].
 */
class BaseDialogWithOneButton(
    private val context: Context,
    private val title: String,
    private val description: String,
    private val alignText: CharSequence?,
    private val titleBtn: String,
    @ColorRes private val titleBtnColor: Int,
    private val onClick: () -> Unit,
    private val isCancelable: Boolean = true
) {
    fun show() {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(alignText ?: description)
            .setCancelable(isCancelable)
            .setPositiveButton(titleBtn) { _, _ -> onClick() }
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, titleBtnColor))
    }
}
