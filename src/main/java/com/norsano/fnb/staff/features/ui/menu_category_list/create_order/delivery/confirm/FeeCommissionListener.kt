/*
 * Applies a new shipping commission. It stores the value, blocks further commission edits in the
 * menu list view model and flags the ship fee as changed.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

internal class FeeCommissionListener(private val fragment: ConfirmDeliveryFragment) : (Double) -> Unit {

    override fun invoke(newFee: Double) {
        fragment.apply {
            viewModel.setFeeShipCommission(newFee)
            menuListViewModel.isAllowChangeFeeCommission = false
            viewModel.isChangeFeeShipLive.value = true
        }
    }

}
