/*
 * An EventBus event carrying an Int type code and an optional, reassignable triple of store pack,
 * device and user, whose device slot may itself be null.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.store.SPMPackStore

class SPEventChangeStore(val type : Int, var message: Triple<SPMPackStore, SPMDeviceActiveByOwner?, SPMUser>? = null) : EventBus.Event()
