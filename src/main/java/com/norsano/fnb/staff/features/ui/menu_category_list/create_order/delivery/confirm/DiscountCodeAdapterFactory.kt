/*
 * Stateless function object whose every invocation returns a new, empty
 * ShipmentDiscountCodeAdapter, so callers never share selection state.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.adapter.ShipmentDiscountCodeAdapter

internal object DiscountCodeAdapterFactory: () -> ShipmentDiscountCodeAdapter {

    override fun invoke(): ShipmentDiscountCodeAdapter {
      return ShipmentDiscountCodeAdapter()
    }

}
