/*
 * Fills an SPDialogConfirmHDDT through setData with four strings and two colors in positional
 * order. It differs from EInvoiceSubmitErrorDialogSetup only in its third argument,
 * dialog_error_header_hddt instead of dialog_error_header_hddt_1.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.dialog.SPDialogConfirmHDDT

internal object EInvoiceGetErrorDialogSetup : (SPDialogConfirmHDDT) -> Unit {
    override fun invoke(dialog: SPDialogConfirmHDDT) {
        dialog.setData(
            R.string.sp_text_review,
            R.string.sp_dialog_confirm_button,
            R.string.dialog_error_header_hddt,
            R.string.dialog_error_header_1_hddt,
            R.color.sp_color_blue,
            R.color.sp_color_action_hddt,
        )
    }
}
