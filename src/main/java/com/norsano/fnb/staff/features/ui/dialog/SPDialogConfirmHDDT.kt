/*
 * A reusable two-button confirm dialog whose shared instance lives in the companion object.
 * showInstance builds a new dialog when none is cached or when the cached one wraps a different
 * base context. It then lets the caller configure that dialog through the setData callback, binds
 * the two actions and shows it. Values set before the first show reach the views in onCreate, and
 * on reuse updateView applies them. dismiss drops the actions and the cached instance, so the next
 * call builds a fresh dialog.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norsano.fnb.staff.R

class SPDialogConfirmHDDT(context: Context): Dialog(context) {
    companion object {
        private var instance: SPDialogConfirmHDDT? = null

        @JvmStatic
        fun showInstance(context: Context?, actionConfirm: () -> Unit,
                         actionDenied : (() -> Unit)? = null,
                         setData:(dialog: SPDialogConfirmHDDT)->Unit,
        ) {
            // A null context makes the call a no-op.
            if (context == null) return;
            try {
                // The dialog's own context wraps the one it was built with, so the comparison uses
                // baseContext; a call from another Activity gets a new dialog.
                if (instance == null || (instance!!.context as? ContextWrapper)?.baseContext !== context) {
                    instance = SPDialogConfirmHDDT(context)
                    setData.invoke(instance!!)
                } else {
                    setData.invoke(instance!!)
                    // A reused dialog has usually already run onCreate, which runs only once, so
                    // the new values are pushed into its views here.
                    instance!!.updateView()
                }
                instance!!.actionConfirm = actionConfirm
                instance!!.actionDenied = actionDenied
                instance!!.show()
            } catch (ex: Exception) {
                Log.d("TAG", "justTry: " + ex.message + " ");
                releaseInstance()
            }
        }

        @JvmStatic
        fun releaseInstance() {
            instance = null
        }
    }

    /**
     * Button labels are string resource ids passed straight to setText.
     */
    var labelAbort : Int = 0
    var labelConfirm : Int = 0
    /**
     * -1 keeps the layout's text colour; any other value is a colour resource id resolved through
     * ContextCompat.getColor.
     */
    var colorAbort: Int = -1;
    var colorConfirm: Int = -1;
    /**
     * messageId is used only when spannedText is null and messageText is empty; a messageId1 of -1
     * leaves the second text line as the layout has it.
     */
    var messageId:Int = 0
    var messageId1:Int = -1
    var messageText: String = ""
    var spannedText: Spanned? = null

    private var actionConfirm: (() -> Unit)? = null
    private var actionDenied: (() -> Unit)? = null
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_confirm_hddt)
        initView()
        updateView()
    }

    /**
     * Only stores the values: label1 and color1 go to the abort button, label2 and color2 to
     * confirm, and the views change in onCreate or updateView.
     */
    fun setData(label1: Int, label2: Int, messageId: Int = -1,
                messageId1: Int = -1, color1: Int = -1, color2: Int = -1,
                messageText: String = "",
                spannedText: Spanned? = null
    ){
        this.labelAbort = label1
        this.labelConfirm = label2
        this.colorAbort = color1
        this.colorConfirm = color2
        this.messageId = messageId
        this.messageText = messageText
        this.messageId1 = messageId1
        this.spannedText = spannedText
    }

    fun initView(){
        // Abort runs the optional actionDenied and closes; confirm runs actionConfirm and closes.
        findViewById<TextView>(R.id.button_action_abort).setOnClickListener {
            actionDenied?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.button_action_confirm).setOnClickListener{
            actionConfirm!!.invoke()
            dismiss()
        }
    }
    fun updateView(){
        findViewById<TextView>(R.id.button_action_abort)?.setText(labelAbort)
        findViewById<TextView>(R.id.button_action_confirm)?.setText(labelConfirm)
        if(colorAbort != -1) findViewById<TextView>(R.id.button_action_abort)?.setTextColor(
            ContextCompat.getColor(findViewById<TextView>(R.id.button_action_abort).context, colorAbort)
        )
        if(colorConfirm != -1) findViewById<TextView>(R.id.button_action_confirm)?.setTextColor(
            ContextCompat.getColor(findViewById<TextView>(R.id.button_action_abort).context, colorConfirm)
        )
        // Message priority is spanned text, then plain text, then messageId; with spannedText null
        // and messageText "Saved", the plain text is shown.
        if(spannedText != null){
            findViewById<TextView>(R.id.sp_dialog_input_text)?.setText(spannedText)
        }else if(messageText.isNotEmpty()){
            findViewById<TextView>(R.id.sp_dialog_input_text)?.setText(messageText)
        }else{
            findViewById<TextView>(R.id.sp_dialog_input_text)?.setText(messageId)
        }
        if (messageId1 != -1) findViewById<TextView>(R.id.sp_dialog_input_text_1)?.setText(messageId1)
    }


    /**
     * Any close, by either button or directly, clears both actions and the cached instance before
     * the platform dismiss.
     */
    override fun dismiss() {
        actionDenied = null
        actionConfirm = null
        releaseInstance()
        super.dismiss()
    }
}
