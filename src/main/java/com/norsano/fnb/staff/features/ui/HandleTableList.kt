/*
 * Checks whether the chosen table id is still in the loaded table list. If it is, starts a new
 * cart for the fragment's table and bill type, with AddItemDefaultAction as follow-up. Otherwise
 * shows a notice that clears the table and goes back.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.area.TableModelView

class HandleTableList(
    private val tableId: String,
    private val homeActivity: HomeActivity,
    private val fragment: FnbBaseFragment<*>,
    private val typeBill: String
) : (List<TableModelView>) -> Unit {

    override fun invoke(value: List<TableModelView>) {
        // Compares against each table's model clientId. An empty list never matches, so the notice
        // path runs.
        val isMatch = value.map { it.model.clientId }.contains(tableId)
        if (isMatch) {
            homeActivity.viewModel.newCart(
                fragment.cartManage.cartItemTable,
                typeBill,
                action = AddItemDefaultAction(fragment)
            )
        } else {
            fragment.showDialogNoti(R.string.title_select_table_false, ClearTableAndGoBack(fragment, homeActivity))
        }
    }

}
