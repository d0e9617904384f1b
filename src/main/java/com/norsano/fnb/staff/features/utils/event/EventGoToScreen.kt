package com.norsano.fnb.staff.features.utils.event

/**
 * Sticky request to the home screen to show the page named screenName (e.g. "WaitConfirmFragment").
 */
data class EventGoToScreen(var screenName: String)
