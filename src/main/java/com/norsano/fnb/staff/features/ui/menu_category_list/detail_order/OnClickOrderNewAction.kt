/*
 * Starts a new dine-in order on the given tables. Copies of the tables are set on the order cart,
 * the view model observes data again, and the cart is marked for order creation. Default items are
 * added when the default-item setting is active, and MenuAndCategoryListFragment is then posted as
 * the next screen. When checkStoreHaiXom() is true, default items are added only inside the
 * order-code dialog's callback, after the returned name is set on the cart.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal

class OnClickOrderNewAction(
    private val fragment: DetailOrderFragment,
    private val tables: List<SPMCartItemTable>,
) : () -> Unit {

    override fun invoke() {

        // Assign copies of the chosen tables to the new cart
        fragment.viewModel.cartManageViewModelOrder.value?.chooseTableAndSaveIfNeed(tables.map {
            // Each copy is built only from area name, area id, table id and table name.
            SPMCartItemTable(it.areaName, it.areaId, it.tableId, it.tableName)
        }.toMutableList())
        fragment.viewModel.cartManageViewModelOrder.value?.mCart?.dineType = "dine_in"
        fragment.viewModel.observeData()
        fragment.cartManage.keyIntent = "TYPE_CREATE_ORDER"
        // Both branches add default items in the same way; they differ only in the order-code
        // step.
        if (checkStoreHaiXom()) {
            // Ask for an order code first, then add the default items
            fragment.showDialogAddOrderCode(fragment.requireContext(), {
                fragment.cartManage.mCart.name = it
                fragment.cartManage.mItemDefaultSetting?.let { item ->
                    if (item.active) fragment.cartManage.getListItemDefault {
                        fragment.addItemDefault(it)
                    }
                }
            }, true)
        } else {
            fragment.cartManage.mItemDefaultSetting?.let { item ->
                if (item.active) fragment.cartManage.getListItemDefault {
                    fragment.addItemDefault(it)
                }
            }
        }

        fragment.postNormal(
            EventNextHome(MenuAndCategoryListFragment::class.java)
        )

    }

}
