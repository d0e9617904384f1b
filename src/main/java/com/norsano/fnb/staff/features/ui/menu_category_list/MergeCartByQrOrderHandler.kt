/*
 * Takes collection ids for a cart, stores them on the cart, then merges that cart as a QR order
 * through the view model's current cart manager on an IO coroutine.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Suppress("LocalVariableName")
class MergeCartByQrOrderHandler(
    private val cart: SPMCart,
    private val viewModel: MenuAndOderListViewModel
) : (List<String>) -> Unit {

  override fun invoke(list: List<String>) {
    cart.collectionIds = list.toMutableList()
    // The manager is read when the coroutine runs; if it is null then, the ids stay set but
    // nothing is merged.
    GlobalScope.safeLaunch(Dispatchers.IO) {
      viewModel.cartManageViewModelOrder.value?.mergeCartQrOrder(cart.genModelView())
    }
  }
}
