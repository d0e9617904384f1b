/*
 * Wraps an AlertDialog built from the dialog_confirm_sync layout, which has a cancel action and a
 * sync-now action. The constructor inflates the binding, creates the dialog and attaches one
 * shared listener to both texts, and the listener tells them apart by view id. Both actions
 * dismiss the dialog, but only sync-now then calls onSyncNowClick.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogConfirmSyncBinding
import com.norsano.fnb.staff.features.utils.initDialog

class ConfirmSyncDialog(context: Context) {
    private var binding: DialogConfirmSyncBinding? = null
    var dialogSync: AlertDialog? = null
    var onSyncNowClick: (() -> Unit)? = null

    /**
     * Ids not listed here are ignored. If onSyncNowClick is null, sync-now behaves exactly like
     * cancel.
     */
    private val clickListener = View.OnClickListener {
        when (it?.id) {
            R.id.tv_dialog_confirm_sync_apply_now -> {
                dialogSync?.dismiss()
                onSyncNowClick?.invoke()
            }
            R.id.tv_dialog_confirm_sync_cancel -> {
                dialogSync?.dismiss()
            }
        }
    }

    init {
        val builder = AlertDialog.Builder(context)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_confirm_sync,
                FrameLayout(context),
                false
        )
        builder.setView(binding!!.root)
        dialogSync = builder.create()
        dialogSync?.initDialog(true)

        binding?.run {
            tvDialogConfirmSyncCancel.setOnClickListener(clickListener)
            tvDialogConfirmSyncApplyNow.setOnClickListener(clickListener)
        }
    }

    /**
     * This drops the dialog reference without dismissing it, so later show calls and clicks no
     * longer reach the dialog.
     */
    fun onDestroy() {
        dialogSync = null
    }

    fun show() {
        dialogSync?.show()
    }
}
