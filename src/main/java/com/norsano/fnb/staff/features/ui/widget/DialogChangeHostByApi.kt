/*
 * Shows a dialog for picking one of two server modes, "fnb" or "fnb2", and stores the choice in
 * AppPreferences.modeConnect. The pending pick is held in modeConnect: updateView reloads it from
 * the preference, the two rows overwrite it, and changeUi redraws the check icons and the apply
 * text from it. Apply saves the pick, runs onConfirm and dismisses, while cancel dismisses without
 * saving.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.R.id as ViewIds
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.ui.setEnableTextNew

class DialogChangeHostByApi(activity: Activity) :
    Dialog(activity) {
    var modeConnect = "fnb"
    var onConfirm: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setContentView(R.layout.dialog_change_host_by_api)
        setCanceledOnTouchOutside(false)
        // With both outside touches and back disabled, only the cancel and apply texts can close
        // the dialog.
        setCancelable(false)
        updateView()

        findViewById<TextView>(ViewIds.tvDialogConfirmSyncCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(ViewIds.tvDialogConfirmSyncApplyNow).setOnClickListener {
            // The preference is written before onConfirm runs, so the callback already sees the
            // new mode.
            AppPreferences.modeConnect = this.modeConnect
            onConfirm?.invoke()
            dismiss()
        }
        findViewById<LinearLayout>(ViewIds.viewDefault).setOnClickListener {
            modeConnect = "fnb"
            changeUi()
        }
        findViewById<LinearLayout>(ViewIds.viewFnb2).setOnClickListener {
            modeConnect = "fnb2"
            changeUi()
        }
    }

    /**
     * This can run before onCreate. In that case ivDefault is not found yet, changeUi is skipped,
     * and only the pending mode is reset.
     */
    fun updateView() {
        modeConnect = AppPreferences.modeConnect
        if (findViewById<ImageView>(ViewIds.ivDefault) != null) {
            changeUi()
        }
    }

    /**
     * Any mode other than "fnb" checks the second row. The apply text gets true only when the pick
     * differs from the stored mode, for example when "fnb" is stored and "fnb2" is picked.
     */
    fun changeUi() {
        if (modeConnect == "fnb") {
            findViewById<ImageView>(ViewIds.ivDefault)
                .setImageResource(
                    R.drawable.ic_check_payment
                )
            findViewById<ImageView>(ViewIds.ivFnb2).setImageResource(
                R.drawable.ic_uncheck_payment
            )
        } else {
            findViewById<ImageView>(ViewIds.ivDefault).setImageResource(
                R.drawable.ic_uncheck_payment
            )
            findViewById<ImageView>(ViewIds.ivFnb2)
                .setImageResource(
                    R.drawable.ic_check_payment
                )
        }
        findViewById<TextView>(ViewIds.tvDialogConfirmSyncApplyNow).setEnableTextNew(
            modeConnect != AppPreferences.modeConnect
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
