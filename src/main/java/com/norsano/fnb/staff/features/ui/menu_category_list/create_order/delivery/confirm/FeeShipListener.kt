/*
 * Applies a shipping fee the user entered. It marks the cart as changed only if the fee differs,
 * stores the fee, resets cod to the cart total and shows the fee. It then blocks further fee edits
 * and re-estimates the fee once a service type is set.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm

import com.norsano.fnb.staff.databinding.FragmentConfirmDeliveryBinding
import com.norsano.fnb.staff.features.utils.formatMoney

internal class FeeShipListener(
    private val fragment: ConfirmDeliveryFragment,
    private val binding: FragmentConfirmDeliveryBinding
) : (Double) -> Unit {

    override fun invoke(newFee: Double) {
        // Compares against the old fee before setFeeShip overwrites it; a missing shipment counts
        // as different.
        if (newFee != fragment.viewModel.shipment.value?.feeShip) {
            fragment.menuListViewModel.cartManageViewModelOrder.value?.mIsHasChange = true
        }

        fragment.apply {
            viewModel.setFeeShip(newFee)
            // Skipped when shipmentInfo holds no value.
            viewModel.shipmentInfo.value?.cod = menuListViewModel.totalPrice()
            this@FeeShipListener.binding.tvDeliveryFeeByCustomer.text = newFee.formatMoney()
            viewModel.isChangeFeeShipLive.value = true
            menuListViewModel.isAllowChangeFeeShip = false

            if (viewModel.isHasSetServiceType()) estimationFee()
        }
    }

}
