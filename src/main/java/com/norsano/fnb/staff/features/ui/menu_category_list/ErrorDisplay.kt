package com.norsano.fnb.staff.features.ui.menu_category_list

/** How an error of the order screens is shown to the user. */
sealed class ErrorDisplay {
    /** A dialog with [message] and a button [btnStr]; [isSingle] shows that button alone; [action] runs on the button. */
    data class DialogError(val message: String, val btnStr: String, val isSingle: Boolean = false, val action: (() -> Unit)? = null) : ErrorDisplay()
}
