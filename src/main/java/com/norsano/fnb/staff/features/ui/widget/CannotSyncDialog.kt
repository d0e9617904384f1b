/*
 * Wraps an AlertDialog built from the dialog_cannot_sync layout that offers one sync-now action.
 * The constructor inflates the binding, creates and prepares the dialog and wires the listener, so
 * show can be called right away. Tapping the action dismisses the dialog and then runs
 * onSyncNowClick.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogCannotSyncBinding
import com.norsano.fnb.staff.features.utils.initDialog

class CannotSyncDialog(context: Context) {
    private var binding: DialogCannotSyncBinding? = null
    var dialogSync: AlertDialog? = null
    var onSyncNowClick: (() -> Unit)? = null

    /**
     * The dialog is dismissed before the callback runs. A null onSyncNowClick simply closes the
     * dialog.
     */
    private val clickListener = View.OnClickListener {
        when (it?.id) {
            R.id.tv_dialog_confirm_sync_apply_now -> {
                dialogSync?.dismiss()
                onSyncNowClick?.invoke()
            }
        }
    }

    init {
        val builder = AlertDialog.Builder(context)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_cannot_sync,
                FrameLayout(context),
                false
        )
        builder.setView(binding!!.root)
        dialogSync = builder.create()
        dialogSync?.initDialog(true)

        binding?.run {
            tvDialogConfirmSyncApplyNow.setOnClickListener(clickListener)
        }
    }

    /**
     * This only drops the reference and does not dismiss the dialog. Afterwards, show and the
     * click handler's dismiss do nothing.
     */
    fun onDestroy() {
        dialogSync = null
    }

    fun show() {
        dialogSync?.show()
    }
}
