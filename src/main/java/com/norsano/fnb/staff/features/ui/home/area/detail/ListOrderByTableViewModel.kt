/*
 * Loads a table's carts through SPGetCartByTableUseCase and publishes them as LiveData for the
 * screen to observe. Both fetch methods send failures to errorResponseTables and successes to the
 * same carts stream, so whichever response arrives last is what observers see. The subtitle and
 * order total are only stored here for the view to set and read back.
 */
package com.norsano.fnb.staff.features.ui.home.area.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByTableUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import javax.inject.Inject

class ListOrderByTableViewModel @Inject constructor(
    private val getCartByTableUseCase: SPGetCartByTableUseCase
) : ViewModel() {

    var subTitle = MutableLiveData<String>()
    private val _carts = MutableLiveData<List<SPMCart>>()
    private val _totalOrder = MutableLiveData<String>()
    private val _errorResponseTables = MutableLiveData<Failure>()

    val totalOrder: LiveData<String>
        get() = _totalOrder
    val carts: LiveData<List<SPMCart>>
        get() = _carts
    val errorResponseTables : LiveData<Failure>
        get() = _errorResponseTables

    fun getCartByIdTable(id: String) {
        getCartByTableUseCase(id) {
            // The either call routes a failure to handleFailureTable and a success to
            // setDataCarts, which publishes the list unfiltered.
            it.either(::handleFailureTable, ::setDataCarts)
        }
    }

    fun getCartForMergeQrOrderByIdTable(id: String, idCart: String) {
        getCartByTableUseCase(id) {
            it.either(::handleFailureTable, {
                // Keep only approved carts other than the given one
                val list = it.filter {
                    // A cart stays only if cartApprove is exactly true; e.g. with clientIds A and
                    // B approved, C unapproved and idCart A, only B is published.
                    it.clientId != idCart && it.cartApprove == true
                }
                _carts.value = list
            })
        }
    }

    /**
     * This is public, so the view can also replace the list directly; assigning LiveData.value is
     * only allowed on the main thread.
     */
    fun setDataCarts(carts: List<SPMCart>) {
        _carts.value = carts
    }

    fun setSubTitle(string: String) {
        subTitle.value = string
    }

    private fun handleFailureTable(failure: Failure) {
        _errorResponseTables.value = failure
    }

    fun setTotalOrder(total : String) {
        _totalOrder.value = total
    }
}
