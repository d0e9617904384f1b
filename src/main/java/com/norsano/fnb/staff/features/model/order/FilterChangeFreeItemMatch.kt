/*
 * Predicate that matches a raw item when its equalsWithFreeItem check against the fixed new item
 * passes.
 */
package com.norsano.fnb.staff.features.model.order

private class FilterChangeFreeItemMatch(
    private val itemNew: SPItemModelView

): (SPItemModelView) -> Boolean {

    override fun invoke(itemRaw: SPItemModelView): Boolean = itemRaw.equalsWithFreeItem(itemNew)
}
