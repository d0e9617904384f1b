/*
 * Sorts cart view models in ascending order of createdOn, compared with compareValues.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.features.model.order.SPCartModelView

import java.util.Comparator

class DataProviderAllOrderCreatedOnComparator<T> : Comparator<SPCartModelView> {
  override fun compare(a: SPCartModelView, b: SPCartModelView) = compareValues(a.createdOn, b.createdOn)
}
