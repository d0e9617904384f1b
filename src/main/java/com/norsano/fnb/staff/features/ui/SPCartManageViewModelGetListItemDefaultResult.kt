/*
 * Hands the loaded item and combo lists to an optional callback; if the callback is null, the
 * result is dropped.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem

internal class SPCartManageViewModelGetListItemDefaultResult(
    private val handle: (((Pair<List<SPMItem?>?, List<SPMCombo?>?>) -> Unit))?
) : Function1<Pair<List<SPMItem>, List<SPMCombo>>, Unit> {

    override fun invoke(it: Pair<List<SPMItem>, List<SPMCombo>>) {
        val function = this.handle
        if (function != null) {
            function.invoke(it)
        }
    }
}
