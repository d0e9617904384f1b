/*
 * Pairs a raw cart with a new cart; printCancel defaults to false.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.domain.model.cart.SPMCart

class SPDataMergeCartModel(val rawCart: SPMCart, val newCart: SPMCart, val printCancel: Boolean = false)
