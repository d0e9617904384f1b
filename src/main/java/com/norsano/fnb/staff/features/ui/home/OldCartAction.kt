/*
 * Optionally saves the activity's cart, then runs the given action if it is not null.
 */
package com.norsano.fnb.staff.features.ui.home

internal class OldCartAction(private val isSave: Boolean, private val activity: HomeActivity, private val action: (() -> Unit)?) :
    Function0<Unit> {
    override fun invoke() {
        if (isSave) {
            // The status is cleared before saving, so the saved cart carries an empty status.
            activity.viewModel.cartManageViewModel.mRawCart.status = ""
            activity.viewModel.saveCart(activity)
        }
        action?.invoke()
    }
}
