/*
 * An EventBus event carrying one SPMCart model for its receivers.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.domain.model.cart.SPMCart

class SPEventUpdateCartSelect(val cart: SPMCart) : EventBus.Event()
