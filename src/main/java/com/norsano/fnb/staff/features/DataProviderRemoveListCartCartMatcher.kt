/*
 * Predicate that is true when a cart view's clientId equals the given id exactly.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.features.model.order.SPCartModelView

internal class DataProviderRemoveListCartCartMatcher(private val id: String) : (SPCartModelView) -> Boolean {
  override fun invoke(cart: SPCartModelView) = this.id == cart.clientId
}
