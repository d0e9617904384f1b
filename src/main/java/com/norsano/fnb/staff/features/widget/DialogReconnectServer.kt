/*
 * Shows an untitled, non-cancellable dialog that stays open until a reconnect check passes.
 * Tapping the try-again text starts a CheckNetWorkTask. On true, the callback posts a sync message
 * and a success toast over EventBus and dismisses the dialog; on false, it posts a failure toast.
 * checkNetwork is non-null while a check runs, so further taps are ignored until the callback or
 * onDetachedFromWindow clears it.
 */
package com.norsano.fnb.staff.features.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder

class DialogReconnectServer(activity: Activity) : Dialog(activity) {
    internal var checkNetwork: CheckNetWorkTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before setContentView, or the window throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = this.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_reconnect_server)
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close the dialog, so the dismiss call after a
        // good check is the only exit in this class.
        setCancelable(false)
        findViewById<TextView>(R.id.tvDialogReconnectServerTryAgain).setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.tvDialogReconnectServerTryAgain -> {
                if (checkNetwork == null) {
                    checkNetwork = CheckNetWorkTask { isOk ->
                        try {
                            if (isOk) {
                                EventBus.getDefault().send(SPEventSyncMessage(47))
                                EventBus.getDefault().send(SPEventToastOrder(R.string.connect_success, false))
                                dismiss()
                            } else {
                                EventBus.getDefault().send(SPEventToastOrder(R.string.disconnect_fail))
                            }
                            checkNetwork = null
                        }catch (e:Exception){
                            Log.d("TAG","justTry: ${e.message} ")
                        }
                    }

                    // An AsyncTask can be executed only once, so each tap that passes the null
                    // check builds a new task.
                    checkNetwork?.execute(null)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        checkNetwork = null
    }
}
