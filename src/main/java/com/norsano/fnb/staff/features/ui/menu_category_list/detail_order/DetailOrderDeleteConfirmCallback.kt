/*
 * Carries out removal of an order item once deletion is confirmed. The path depends on whether a
 * PIN is required and whether cancelling is allowed. A null item removes nothing on every path.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView

class DetailOrderDeleteConfirmCallback(private val fragment: DetailOrderFragment, private val item : ModelView?) : kotlin.jvm.functions.Function2<Boolean, Boolean, Unit> {
    override fun invoke(isHasPin: Boolean, isAllowCancel: Boolean) {
        if (isHasPin) {
            // With a PIN, removal waits for showPin's callback and passes the value it returns as
            // staffInfo.
            fragment.showPin {
                item?.let { item -> fragment.viewModel.updateModelView(item, "REMOVE", staffInfo = it) }
            }
        } else {
            if (isAllowCancel) {
                item?.let { item ->
                    fragment.viewModel.updateModelView(item, "REMOVE")
                }
            } else {
                // Without a PIN and without cancel permission, nothing is removed and a
                // no-permission toast is sent instead.
                EventBus.getDefault().send(SPEventToastOrder(R.string.you_have_no_permission, true))
            }
        }
    }
}
