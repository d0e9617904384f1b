package com.norsano.fnb.staff.features.ui.bill_managment

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

/**
 * Mutates this order: each combo takes its items and items keeps only loose ones, so a second call
 * leaves every combo empty.
 */
fun SPMOrder.getItemAndCombo(): MutableList<Model> {
    val list: MutableList<Model> = mutableListOf()
    combos?.forEach { combo ->
        combo.items = items.filter { it.comboId == combo.clientId }
    }
    // Must run after the combo loop, because filtering first would strip combo items before the
    // combos could claim them.
    items = items.filter { it.comboId.isNullOrEmpty() }
    combos?.let {
        list.addAll(it)
    }
    list.addAll(items)
    return list
}
