/*
 * Wraps an AlertDialog whose data-bound layout displays a bitmap. The init block inflates the
 * binding and builds the dialog once. showTest puts the bitmap into the image view and shows the
 * dialog, and onDismiss hides it so it can be shown again. onDestroyTest dismisses it and drops
 * the reference, so later showTest calls show nothing.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogTestPrintBinding
import com.norsano.fnb.staff.features.utils.initDialog

class DialogPrintTest(
    val context: Context) {

    var dialogPrintTest: AlertDialog? = null
    var binding : DialogTestPrintBinding? = null


    init {
        val dialog = AlertDialog.Builder(context)
        // The throwaway LinearLayout only supplies layout params for the root view, and
        // attachToRoot false leaves the view free for the dialog to take.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_test_print,
            LinearLayout(context),
            false
        )
        dialog.setView(binding!!.root)
        dialogPrintTest = dialog.create()
        dialogPrintTest?.apply {
            initDialog(true)
        }
    }

    fun showTest(view: Bitmap) {
        try {
            binding?.imageTestPrint?.setImageBitmap(view)
            dialogPrintTest?.show()
        }catch (e : Exception ){
            e.printStackTrace()
            onDestroyTest()
        }
    }

    fun onDestroyTest(){
        dialogPrintTest?.dismiss()
        dialogPrintTest = null
    }

    fun onDismiss() {
        dialogPrintTest?.dismiss()
    }
}
