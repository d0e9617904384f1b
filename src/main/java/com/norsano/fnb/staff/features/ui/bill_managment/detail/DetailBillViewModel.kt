/*
 * Holds the order shown on the bill detail screen and fills it in two steps. getDetailOrder loads
 * the order by client id into mOrder. getRawData then fetches the catalog items for that order's
 * item ids and attaches each match to its order item. Failures in either step go to handleFailure.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.detail

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByListIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import javax.inject.Inject

class DetailBillViewModel @Inject constructor(val mGetOrderById: SPOrderGetByIdUseCase, val getItemByListIds: SPGetItemByListIdUseCase) :
    BaseViewModel() {
    var mOrder = MutableLiveData<SPMOrder>()

    // Loads the catalog items and attaches them to the current order's items.
    fun getRawData(order: SPMOrder, handle: () -> Unit) {
        val idList = order.items.map { it.itemId }
        // On failure nothing is attached; the failure is reported and handle is still called.
        getItemByListIds(idList) { item ->
            item.either({
                handleFailure(it)
                handle()
            }) { items ->
                mOrder.value?.items?.forEach {
                    it.rawItem = items.find { i ->
                        it.itemId == i.clientId
                    }
                }
                handle()
            }
        }
    }

    fun getDetailOrder(clientId: String) {
        mGetOrderById(clientId) { result ->
            result.either({ handleFailure(it) }, { order ->
                mOrder.value = order
            })
        }
    }

}
