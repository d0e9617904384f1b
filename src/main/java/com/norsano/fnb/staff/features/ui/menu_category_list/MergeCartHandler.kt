/*
 * Takes collection ids, writes them onto the cart, then asks the view model's current cart manager
 * to merge that cart on an IO coroutine.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Suppress("LocalVariableName")
class MergeCartHandler(
    private val cart: SPMCart,
    private val viewModel: MenuAndOderListViewModel
) : (List<String>) -> Unit {

  override fun invoke(list: List<String>) {
    cart.collectionIds = list.toMutableList()
    GlobalScope.safeLaunch(Dispatchers.IO) {
      // The manager is read at run time; if it is null, the cart keeps the new ids but no merge
      // happens.
      viewModel.cartManageViewModelOrder.value?.mergeCart(cart.genModelView())
    }
  }
}
