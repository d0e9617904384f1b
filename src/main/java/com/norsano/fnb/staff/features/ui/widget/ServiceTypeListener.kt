package com.norsano.fnb.staff.features.ui.widget

/**
 * Callbacks from PopupServiceType, one per option, called after the popup closes.
 */
interface ServiceTypeListener {
    fun onSuperFast()
    fun onSuperCheap()
}
