/*
 * Applies a chosen customer to the view model: it sets customerPaymentSelected, attaches the
 * customer to the current shipment info only if shipmentInfoLive holds a value, then calls
 * addCustomer.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo

class SaveDataCartCustomerHandler(
    private val viewModel: MenuAndOderListViewModel,
) : (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customer: SPMCustomerWithAddress) {
        viewModel.customerPaymentSelected.value = customer
        val shipmentInfo: SPShipmentInfo? = viewModel.shipmentInfoLive.value
        shipmentInfo?.customerWithAddress = customer
        viewModel.addCustomer(customer)
    }
}
