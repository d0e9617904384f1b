/*
 * Stores the received collection ids on the destination cart, then, on an IO coroutine, merges
 * every cart in carts into it through the current cart manager.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@Suppress("LocalVariableName")
class MergeCartsHandler(
    private val cartEnd: SPMCart,
    private val viewModel: MenuAndOderListViewModel,
    private val carts: List<SPMCart>
) : (List<String>) -> Unit {

  override fun invoke(list: List<String>) {
    // Only cartEnd gets the new ids, and the source carts are converted as they are.
    cartEnd.collectionIds = list.toMutableList()
    GlobalScope.safeLaunch(Dispatchers.IO) {
      // The source carts are converted with genModelView when the coroutine runs, not when invoke
      // is called.
      viewModel.cartManageViewModelOrder.value?.mergeCarts(carts.map {
        it.genModelView()
      }, cartEnd.genModelView())
    }
  }
}
