/*
 * Same steps as applyMergedCart: the data provider merges the carts, then a temporary save state
 * starts a new cart and otherwise the merged cart becomes current.
 */
package com.norsano.fnb.staff.features.ui

import android.util.Log

import com.norsano.fnb.staff.features.model.order.SPCartModelView

internal fun SPCartManageViewModel.applyMergedCartQrOrder(cart: SPCartModelView, rawCart: SPCartModelView) {
    Log.v("DebugPrint", "merge cart ${cart.printByHost} ${mCart.printByHost}")
    // Must run before mRawCart is reassigned below, since it is passed the outgoing cart.
    mDataProvider.replaceCartByMerge(mRawCart, cart, rawCart, 2, true)
    if (mIsStateSaveTemp) {
        createNewCart()
    } else {
        mRawCart = cart
        mCart = mRawCart.createNew()
    }
}
