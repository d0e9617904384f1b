/*
 * Handles a partner-change result: on true it copies the shipment into the order cart, saves that
 * cart and pops back to HomeFragment; otherwise it shows a failure toast.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

internal class ChangePartnerAction(private val model: MenuAndOderListViewModel, private val activity: HomeActivity) :
    Function1<Boolean?, Unit> {
    override fun invoke(result: Boolean?) {
        // A null result takes the failure branch, the same as false.
        if (result == true) {
            // With no order cart the assignment is skipped; with no live shipment info, null is
            // stored.
            model.cartManageViewModelOrder.value?.mCart?.spShipmentInfo =
                model.shipmentInfoLive.value?.mapToShipment()
            model.saveCart(
                activity,
                activity.mCartManage.keyIntent == "TYPE_CREATE_ORDER"
            )
            activity.popTo(HomeFragment::class.java)
        } else
            activity.showToast(
                SPEventToastOrder(
                    R.string.change_partner_failed
                )
            )
    }
}
