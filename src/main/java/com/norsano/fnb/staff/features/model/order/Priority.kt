package com.norsano.fnb.staff.features.model.order

/**
 * Sort priority of an order line; it carries no data of its own yet.
 */
class Priority
