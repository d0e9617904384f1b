/*
 * Stores the kitchen groups from a successful receipt lookup on the view model's current order,
 * then runs the follow-up action.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.features.utils.LogUtil

internal class ContainKitchenReceiptSuccessHandler(
    private val model: MenuAndOderListViewModel,
    private val action: () -> Unit
) : (List<SPMKitchenGroup>) -> Unit {
    override fun invoke(it: List<SPMKitchenGroup>) {
        LogUtil.error("containKitchenReceipt success")
        // A null order skips this assignment, but action still runs.
        model.cartManageViewModelOrder.value?.kitchenGroup = it
        action()
    }

}
