/*
 * Fills an SPDialogConfirmHDDT through setData with four string resources and then two color
 * resources, in a fixed positional order. Its colors, sp_color_action_hddt then sp_color_blue,
 * come in the reverse order of the two error dialog setups.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.dialog.SPDialogConfirmHDDT

internal object EInvoiceCancelDialogSetup : (SPDialogConfirmHDDT) -> Unit {
    override fun invoke(dialog: SPDialogConfirmHDDT) {
        dialog.setData(
            R.string.sp_confirm_cancel,
            R.string.sp_text_review_cancel,
            R.string.dialog_cancel_header_hddt,
            R.string.dialog_cancel_header_1_hddt,
            R.color.sp_color_action_hddt,
            R.color.sp_color_blue,
        )
    }
}
