/*
 * Applies a loaded product list to the cart that the view model holds, then signals completion.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.order.SPCartModelView

internal class SPCartManageViewModelGetDataProductsSuccess(
    private val viewModel: SPCartManageViewModel,
    private val handleSuccess: () -> Unit
) : Function1<List<SPMItem>, Unit> {
    override fun invoke(it: List<SPMItem>) {
        viewModel.handleGetRawDataProduct(it, this.viewModel.mRawCart)
        // This step runs after the raw product data is handled, and discount setup comes before
        // updateMoney. The raw-data flag and the callback come last, so the callback sees the cart
        // in its final state.
        this.viewModel.mCart.initDiscount(this.viewModel.mDiscountManager)
        this.viewModel.mCart.updateMoney()
        this.viewModel.mCart.mIsUseRawData = true
        this.handleSuccess.invoke()
    }
}
