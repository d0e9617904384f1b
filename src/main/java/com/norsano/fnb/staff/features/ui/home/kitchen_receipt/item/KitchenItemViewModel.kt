/*
 * Loads kitchen receipt items and saves changes to one item through two use cases, and publishes
 * the results in LiveData for observers. A read sends a pair of the return-confirmation flag and
 * the item id, and on success replaces kitchenItems with the result. An update sends the flag
 * paired with the item and posts its boolean result to updateKitchenState. Both calls switch the
 * loading indicator off in the callback before they handle the result.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.item

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPGetKitchenItemUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPUpdateKitchenItemUseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import javax.inject.Inject

class KitchenItemViewModel @Inject constructor
    (
    val getKitchenItemUseCase: SPGetKitchenItemUseCase,
    val updateKitchenUseCase: SPUpdateKitchenItemUseCase
) :
    BaseViewModel() {

    val kitchenItems = MutableLiveData<MutableList<SPMKitchenItem>>()
    val updateKitchenState = MutableLiveData<Boolean>()
    // The showLoading argument only decides whether the indicator is shown at the start, and the
    // callback switches it off either way.
    fun getKitchenReceipt(showLoading: Boolean, itemId: String,isConfirmReturn : Boolean) {
        showLoading(showLoading)
        getKitchenItemUseCase(Pair(isConfirmReturn,itemId)) {
            showLoading(false)
            it.either({ failure ->
                // On failure the list is kept as it is and the failure goes to handleFailure.
                handleFailure(failure)
            }, {
                // toMutableList builds a new list, so observers receive a fresh list reference on
                // each successful load.
                kitchenItems.value = it.toMutableList()
            })
        }
    }

    fun updateKitchenReceipt(kitchenItem: SPMKitchenItem,isConfirmReturn : Boolean) {
        showLoading()
        updateKitchenUseCase(Pair(isConfirmReturn,kitchenItem)) {
            showLoading(false)
            it.either({
                // A failed update is reported only as false here and never reaches handleFailure,
                // so observers see the same value as for a false result.
                updateKitchenState.value = false
            }, {
                updateKitchenState.value = it
            })
        }
    }


}
