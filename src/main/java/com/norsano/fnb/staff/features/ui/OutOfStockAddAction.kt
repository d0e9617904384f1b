/*
 * Adds every out-of-stock item, then every out-of-stock combo, through the fragment's
 * addItemInCartClone. It reads the shared ref's pair when invoked, not when constructed.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import kotlin.jvm.internal.Ref

class OutOfStockAddAction(
    private val pairOutOfStock: Ref.ObjectRef<Pair<List<SPMItem>, List<SPMCombo>>>,
    private val fragment: FnbBaseFragment<*>
) : (() -> Unit) {

    override fun invoke() {
        pairOutOfStock.element.first.forEach { fragment.addItemInCartClone(it) }
        pairOutOfStock.element.second.forEach { fragment.addItemInCartClone(it) }
    }

}
