/*
 * Completes a cart split. It stores the split cart next to the current cart, marks the current
 * version as split from it and saves. It then shows a toast and makes the split cart the active
 * one.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import kotlin.jvm.internal.Ref

internal class SplitCartSuspendAction(
    private val cartSplit: SPCartModelView,
    private val isNeedPrintHost: Ref.BooleanRef,
    private val viewModel: SPCartManageViewModel
) {
    fun execute() {
        cartSplit.printByHost = isNeedPrintHost.element
        // Before the current cart is stored with the split cart, it is given mCart's clientId and
        // name.
        viewModel.mDataProvider.createCartDatabase(cartSplit, viewModel.getCurrentCart().apply {
            this.clientId = viewModel.mCart.clientId
            this.name = viewModel.mCart.name
        })
        // The reference and verb are written before saveCart runs, so that call sees the split
        // recorded on the version.
        viewModel.mCart.mCurrentVersion.reference = cartSplit.clientId
        viewModel.mCart.mCurrentVersion.verb = "split_raw"
        viewModel.saveCart(isNeedPrintHost.element, cartSplit = cartSplit, isSplit = true)
        EventBus.getDefault().post(SPEventToastOrder(R.string.sp_toast_split_order, false))
        // setCart runs last, after every read of mCart above has used the cart that existed before
        // the split.
        viewModel.setCart(cartNew = cartSplit, isStateCustom = false)
    }
}
