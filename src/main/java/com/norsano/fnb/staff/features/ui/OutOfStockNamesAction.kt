/*
 * Does nothing when the shared pair has no out-of-stock items or combos. Otherwise writes their
 * names into the shared name ref and shows the out-of-stock dialog. That dialog's action adds them
 * all through OutOfStockAddAction.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import kotlin.jvm.internal.Ref

class OutOfStockNamesAction(
    private val pairOutOfStock: Ref.ObjectRef<Pair<List<SPMItem>, List<SPMCombo>>>,
    private val listItemName: Ref.ObjectRef<String>,
    private val fragment: FnbBaseFragment<*>
) : (() -> Unit) {

    override fun invoke() {
        if (pairOutOfStock.element.first.isNotEmpty() || pairOutOfStock.element.second.isNotEmpty()) {
            // Resets the shared ref so names from an earlier call do not pile up.
            listItemName.element = ""
            pairOutOfStock.element.first.forEach { listItemName.element += it.name + "; " }
            pairOutOfStock.element.second.forEach { listItemName.element += it.name + "; " }
            // Drops only the last separator; items A and B give "A; B" rather than "A; B; ".
            listItemName.element = listItemName.element.removeSuffix("; ")
            fragment.showDialogOutOfStock(
                5,
                false,
                listItemName.element,
                OutOfStockAddAction(pairOutOfStock, fragment)
            )
        }
    }

}
