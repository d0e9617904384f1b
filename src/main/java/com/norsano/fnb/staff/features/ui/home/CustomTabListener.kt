/*
 * Callbacks a host implements to react to each home tab action.
 */
package com.norsano.fnb.staff.features.ui.home

interface CustomTabListener {
    fun onOrderClick()
    fun onQrOrderClick()
    fun onPaymentClick()
    fun onAreaClick()
    fun onReturnItemClick()
}
