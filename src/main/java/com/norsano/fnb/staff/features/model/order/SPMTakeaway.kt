package com.norsano.fnb.staff.features.model.order

/**
 * Takeaway details of a cart ("takeaway" in the cart JSON); no field is read by the app.
 */
class SPMTakeaway
