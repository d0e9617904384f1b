/*
 * Applies a customer added to a delivery to the view model: it sets the payment selection, sets
 * the current shipment info's customer if one exists, then calls addCustomer.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import android.util.Log

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class AddCustomerInDeliveryOnSuccess(
	private val model: MenuAndOderListViewModel,
) : (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customer: SPMCustomerWithAddress) {
        Log.d("TAG", "addCustomerInDelivery: " + customer.customer)
        model.customerPaymentSelected.value = customer
        (model.shipmentInfoLive.value)?.customerWithAddress = customer
        model.addCustomer(customer)
    }
}
