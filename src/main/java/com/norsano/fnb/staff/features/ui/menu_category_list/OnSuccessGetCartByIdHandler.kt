/*
 * Applies a fetched customer to a loaded cart. It caches the customer on the cart manager, copies
 * the customer's collection and loyalty ids onto the cart and installs the cart. It then reloads
 * product data, notifies other screens if the cart changed and publishes the manager to the view
 * model.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.compareWithLocal

@Suppress("LocalVariableName")
internal class OnSuccessGetCartByIdHandler(
    private val viewModel: MenuAndOderListViewModel,
    private val cartManage: SPCartManageViewModel,
    private val cart: SPCartModelView
) : (SPMCustomerWithAddress?) -> Unit {

  override fun invoke(address: SPMCustomerWithAddress?) {
    cartManage.mCustomerCache = address
    // A null address or customer sets both ids to null rather than keeping the cart's earlier
    // values.
    cart.collectionIds = address?.customer?.collectionIds
    cart.loyaltyIds = address?.customer?.loyaltyCard?.clientId
    viewModel.customerPaymentSelected.value = address
    // The snapshot is taken before setCart replaces mCart, so the later comparison measures
    // against the pre-load cart.
    val localCart = cartManage.mCart.copy()
    cartManage.setCart(cart, false, true)
    cartManage.getDataProducts {
      viewModel.notifyWhenCartChange.value = true
      // Notify other screens when the loaded cart differs from the local one
      if (!localCart.compareWithLocal(cartManage.mCart)) {
        EventBus.getDefault().post(
          SPEventSyncMessage(43)
        )
      }
      // This is set inside the product callback, so observers receive the manager only after
      // getDataProducts calls back.
      viewModel.cartManageViewModelOrder.value = cartManage
    }
  }
}
