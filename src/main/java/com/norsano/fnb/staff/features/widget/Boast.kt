package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.view.View
import android.widget.Toast

/**
 * A Toast that can take the place of the one on screen instead of queueing behind it.
 */
class Boast private constructor(private val internalToast: Toast) {

    fun show(cancelCurrent: Boolean) {
        if (cancelCurrent) globalBoast?.internalToast?.cancel()
        globalBoast = this
        internalToast.show()
    }

    companion object {
        @Volatile
        private var globalBoast: Boast? = null

        @Suppress("DEPRECATION")
        fun makeCustom(context: Context, view: View): Boast =
            Boast(Toast(context).apply {
                this.view = view
                duration = Toast.LENGTH_SHORT
            })
    }
}
