package com.norsano.fnb.staff.features.model.order

/**
 * On-demand details of a cart ("on_demand" in the cart JSON); no field is read by the app.
 */
class SPMOnDemand
