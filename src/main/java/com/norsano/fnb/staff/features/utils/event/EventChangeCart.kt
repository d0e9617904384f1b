package com.norsano.fnb.staff.features.utils.event

/**
 * The cart being edited was changed.
 */
class EventChangeCart
