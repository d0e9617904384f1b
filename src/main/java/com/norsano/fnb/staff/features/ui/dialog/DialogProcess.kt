/*
 * A styled AlertDialog that shows a progress layout. It blocks both back press and outside taps,
 * so it closes only when code dismisses it.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.makeStatusBarTransparent

class DialogProcess(context: Context) : AlertDialog(context, R.style.DialogProcessStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        setContentView(R.layout.dialog_process)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
