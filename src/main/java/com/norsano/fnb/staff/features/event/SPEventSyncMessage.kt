package com.norsano.fnb.staff.features.event

/**
 * What changed, as a numeric type (e.g. the version keys of SPCheckVersionWorker.convertType,
 * 23 unauthorized, 24 network back), with the ids (client ids) it concerns when known.
 */
class SPEventSyncMessage(val type: Int, val message: List<String>? = null) : EventBus.Event()
