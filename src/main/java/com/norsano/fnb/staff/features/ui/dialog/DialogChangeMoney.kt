package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R

/**
 * Shown when the store's money format changed on the server: amounts are formatted at start, so
 * the only way on is the confirm button, which restarts the app.
 */
class DialogChangeMoney(context: Context, private val onConfirm: () -> Unit) : AlertDialog(context) {
    init {
        setMessage(context.getString(R.string.money_format_changed))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setButton(BUTTON_POSITIVE, context.getString(R.string.title_ok)) { _, _ -> onConfirm() }
    }
}
