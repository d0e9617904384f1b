/*
 * Handles the boolean result of cancelling an online cart. It always reports the result to the
 * caller first. Then, if the result is true and the cart is not an unprinted channel cart, it
 * stamps the raw cart's cancel info onto every loose item, combo and combo item. Finally it starts
 * a new cart and flags the lobby data as changed.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem

internal class SPCartManageViewModelCancelCartOnlineResultHandler(
    private val cancelSuccess: (Pair<Boolean, Failure?>) -> Unit,
    private val cart: SPCartModelView,
    private val viewModel:SPCartManageViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        cancelSuccess(Pair(it , null))
        // For an unprinted channel cart this returns early, so even a true result leaves the
        // current cart in place and the lobby flag unchanged.
        if(cart.dineType == "channel" && cart.printed == false) return
        if (it) {
            val listItem = mutableListOf<SPPrintItem>().apply {
                viewModel.mRawCart.items.forEach { item ->
                    item.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    add(SPPrintItem(item, status = SPPrintProvider.PrintStatus.STATUS_CANCEL))
                }

                viewModel.mRawCart.combos.forEach { cb ->
                    cb.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                    cb.mItems.forEach { item ->
                        item.mCancelInfo = viewModel.mRawCart.mCancelInfo?.mapToSpCancelItem()
                        add(SPPrintItem(item, cb, SPPrintProvider.PrintStatus.STATUS_CANCEL))
                    }
                }
            }
            // This comes after the loops, which read mRawCart, so the items are stamped before the
            // cart is replaced.
            viewModel.createNewCart()
            viewModel.mDataProvider.mIsChangeDataLobby = true
        }
    }
}
