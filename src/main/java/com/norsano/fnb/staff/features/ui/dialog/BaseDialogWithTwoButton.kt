package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Confirmation dialog. The coloured button labelled [titleBtnLeft] is the action the dialog asks
 * for and runs [onClickRightFunc]; the button labelled [titleBtnRight] backs out and runs
 * [onClickLeftFunc] (e.g. "Delete" deletes the sample voucher, "Cancel" does nothing).
 */
class BaseDialogWithTwoButton(
    private val context: Context,
    private val title: String,
    private val description: String,
    private val titleBtnLeft: String,
    private val titleBtnRight: String,
    @ColorRes private val titleBtnLeftColor: Int,
    private val onClickLeftFunc: () -> Unit,
    private val onClickRightFunc: () -> Unit,
    private val isCenter: Boolean = true
) {
    fun show() {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(titleBtnLeft) { _, _ -> onClickRightFunc() }
            .setNegativeButton(titleBtnRight) { _, _ -> onClickLeftFunc() }
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, titleBtnLeftColor))
        if (isCenter) dialog.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
    }
}
