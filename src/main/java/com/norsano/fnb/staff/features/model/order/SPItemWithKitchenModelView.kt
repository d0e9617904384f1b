/*
 * Pairs an order item with its kitchen entry and tracks its selection and display state, with a
 * check for whether the item has been fully served.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem

data class SPItemWithKitchenModelView(val item: SPItemModelView, var kitchen: SPMKitchenItem?, var isSelect: Boolean = false) {
    var typeView: TypeViewClick = TypeViewClick.WAITING

    enum class TypeViewClick {
        WAITING, PROCESSING, RETURNED, CANCEL
    }

    fun isCompleted(): Boolean {
        // An item counts as completed once the served quantity reaches the ordered count or goes
        // past it, for example 3 served against 2 ordered.
        var comparison = item.quantityHasServed.compareTo(item.count)
        return comparison >= 0
    }
}
