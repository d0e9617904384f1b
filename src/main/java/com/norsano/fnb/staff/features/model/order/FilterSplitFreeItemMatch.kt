/*
 * Predicate that matches a destination item when its equalsWithFreeItem check against the fixed
 * raw item passes.
 */
package com.norsano.fnb.staff.features.model.order

private class FilterSplitFreeItemMatch(
    private val itemRaw: SPItemModelView
): (SPItemModelView) -> Boolean {

    override fun invoke(itemDest: SPItemModelView): Boolean = itemDest.equalsWithFreeItem(itemRaw)
}
