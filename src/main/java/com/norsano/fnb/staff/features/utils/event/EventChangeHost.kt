package com.norsano.fnb.staff.features.utils.event

/**
 * The connection mode or host address changed; the app starts again from the splash screen.
 */
class EventChangeHost
