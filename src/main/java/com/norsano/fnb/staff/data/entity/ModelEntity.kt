package com.norsano.fnb.staff.data.entity

/**
 * Base of the data-layer classes: Room rows, Gson responses and request bodies. It holds no state,
 * so Room and Gson see only the subclass fields.
 */
open class ModelEntity
