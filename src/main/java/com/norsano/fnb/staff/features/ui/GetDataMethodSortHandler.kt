/*
 * Sorts payment methods by orderNumber into the view model's list, then republishes the view model
 * itself.
 */
package com.norsano.fnb.staff.features.ui

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

internal class GetDataMethodSortHandler(
    private val viewModel: SPCartManageViewModel,
    private val cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>
) : Function1<List<SPMOrderPaymentMethod>, Unit> {
    override fun invoke(methods: List<SPMOrderPaymentMethod>) {
        // Ascending; for example, orderNumbers 3,1,2 become 1,2,3.
        viewModel.mListMethod.value = methods.sortedBy { mParam ->
            mParam.orderNumber
        }.toMutableList()

        // Set after the list so observers see the sorted methods.
        cartManageViewModelOrder.value = viewModel
    }
}
