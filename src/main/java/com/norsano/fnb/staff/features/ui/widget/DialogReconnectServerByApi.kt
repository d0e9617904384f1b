/*
 * Shows a dialog that the user cannot cancel and that offers two ways out of a lost connection:
 * retry the network check or switch host. The subtitles depend on isLossContext, set at
 * construction and applied through updateView. Try again runs one CheckNetWorkTask at a time, held
 * in checkNetwork. On a true result it posts a sync message and a success toast, then dismisses;
 * on false it posts a failure toast. Either way it then clears the field so the button works
 * again. Change host posts SPEventShowChangHost through EventBus and dismisses, leaving the host
 * change to whatever receives that event.
 */
package com.norsano.fnb.staff.features.ui.widget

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
import com.norsano.fnb.staff.features.event.SPEventShowChangHost
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.isStoreTestLiveHost

/**
 * isLossContext picks between the no-internet and the no-host texts. onCreate reads it only once,
 * so changing the var later has no effect on the view without an explicit updateView call.
 */
class DialogReconnectServerByApi(activity: Activity, var isLossContext:Boolean) : Dialog(activity) {
    /**
     * Non-null while a check is running, and the try-again click ignores taps until the callback
     * or onDetachedFromWindow sets it back to null.
     */
    var checkNetwork: CheckNetWorkTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_reconnect_server_by_api)
        // Both are turned off so the dialog can close only through one of its two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tvDialogReconnectServerTryAgain).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tvDialogConfirmChangeHost).setOnClickListener(clickListener)
        updateView(isLossContext)
    }

    /**
     * Relies on findViewById, so it must run after onCreate has set the content view. In the false
     * branch the second subtitle also depends on isStoreTestLiveHost.
     */
    fun updateView(isLossContext:Boolean){
        if(isLossContext){
            findViewById<TextView>(R.id.tvDialogReconnectServerSubTitle).text = context.getString(R.string.title_des_no_internet)
            findViewById<TextView>(R.id.tvDialogReconnectServerSubTitle2).text = context.getString(R.string.title_des_no_internet_3)
        }else{
            findViewById<TextView>(R.id.tvDialogReconnectServerSubTitle).text = context.getString(R.string.title_des_no_host)
            findViewById<TextView>(R.id.tvDialogReconnectServerSubTitle2).text = context.getString(if (isStoreTestLiveHost()) R.string.title_des_no_internet_4 else R.string.title_des_no_internet_5)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the reference so a later tap can start a new check; the running task itself is not
        // cancelled here.
        checkNetwork = null
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.tvDialogConfirmChangeHost ->{
                EventBus.getDefault().send(SPEventShowChangHost())
                dismiss()
            }

            R.id.tvDialogReconnectServerTryAgain -> {
                // Guards against double taps, so a second tap while a check is pending does
                // nothing.
                if (checkNetwork == null) {
                    checkNetwork = CheckNetWorkTask { status ->
                        try {
                            if (status) {
                                EventBus.getDefault().send(SPEventSyncMessage(47))
                                EventBus.getDefault().send(SPEventToastOrder(R.string.connect_success, false))
                                dismiss()
                            } else {
                                EventBus.getDefault().send(SPEventToastOrder(R.string.disconnect_fail))
                            }
                            // Reset in both branches so the user can retry after a failure.
                            checkNetwork = null
                        } catch (e: Exception) {
                            Log.d("TAG", "justTry: ${e.message} ")
                        }

                    }
                    checkNetwork?.execute(null)
                }
            }
        }
    }
}
