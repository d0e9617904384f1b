/*
 * Runs the same split steps as SplitCartSuspendAction. It stores the split cart beside the current
 * cart, records "split_raw" with the split cart's clientId on the current version, saves, shows a
 * toast and switches to the split cart.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import kotlin.jvm.internal.Ref

internal class SplitCartSuspendActionAlt(
    private val cartSplit: SPCartModelView,
    private val isNeedPrintHost: Ref.BooleanRef,
    private val viewModel: SPCartManageViewModel
) {
    fun execute() {
        cartSplit.printByHost = isNeedPrintHost.element
        // The current cart takes mCart's clientId and name before it is stored.
        viewModel.mDataProvider.createCartDatabase(cartSplit, viewModel.getCurrentCart().apply {
            this.clientId = viewModel.mCart.clientId
            this.name = viewModel.mCart.name
        })
        viewModel.mCart.mCurrentVersion.reference = cartSplit.clientId
        viewModel.mCart.mCurrentVersion.verb = "split_raw"
        viewModel.saveCart(isNeedPrintHost.element, cartSplit = cartSplit, isSplit = true)
        EventBus.getDefault().post(SPEventToastOrder(R.string.sp_toast_split_order, false))
        // Switching to the split cart comes after the save and the version update, which both read
        // the cart from before the split.
        viewModel.setCart(cartNew = cartSplit, isStateCustom = false)
    }
}
