/*
 * Loads the staff's bills and shares them with the pay screen as LiveData. getCarts routes the use
 * case's result either into the full bill list or into the error stream. Every new full list is
 * re-split by dine type into the dine-in and take-away lists. The filter tab, bill count and empty
 * flag are only stored here, through setters the screen calls.
 */
package com.norsano.fnb.staff.features.ui.home.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetAllCartRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetAllCartUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart

import javax.inject.Inject

class PayViewModel @Inject constructor(
    private val mGetAllCartUseCase: SPGetAllCartUseCase,
    private val spGetAllCartRemoteUseCase: SPGetAllCartRemoteUseCase
) : ViewModel() {

    /**
     * These are the filter-tab values, and the tab starts on TYPE_WAIT_PAYMENT.
     */
    companion object {
        const val TYPE_WAIT_PAYMENT = 0
        const val TYPE_WAIT_CONFIRM = 1
    }

    private val _typeBillFilterSelected = MutableLiveData(TYPE_WAIT_PAYMENT)
    val typeBillFilterSelected: LiveData<Int> get() = _typeBillFilterSelected

    private val _totalBillNumber = MutableLiveData(0)
    val totalBillNumber: MutableLiveData<Int> = _totalBillNumber

    private val _noResultListBill = MutableLiveData(true)
    val noResultListBill: MutableLiveData<Boolean> = _noResultListBill


    private val _listAllBill = MutableLiveData<List<SPMCart>>()
    val listAllBill: LiveData<List<SPMCart>>
        get() = _listAllBill

    // Bills filtered by dine type, recomputed whenever the full list changes
    val listStayIn: LiveData<List<SPMCart>> = _listAllBill.switchMap { list ->
        list.filter {
            // The match is exact, so a bill whose dineType is neither string appears in neither
            // split list.
            it.dineType == "dine_in"
        }.let {
            MutableLiveData(it)
        }
    }

    /**
     * Each new full list gives a fresh filtered LiveData, so observers see only the latest split.
     */
    val lisTakeAway: LiveData<List<SPMCart>> = _listAllBill.switchMap { list ->
        list.filter {
            it.dineType == "take_away"
        }.let {
            MutableLiveData(it)
        }
    }

    private val _errorResponseCart = MutableLiveData<Failure>()
    val errorResponseCart: LiveData<Failure>
        get() = _errorResponseCart

    private val _itemCreate = MutableLiveData<SPMCart>()
    val itemCreate: LiveData<SPMCart> get() = _itemCreate

    private val _positionRemove = MutableLiveData<Int?>(null)
    val positionRemove: MutableLiveData<Int?> = _positionRemove

    // ----- getCart -----------

    fun getCarts() =
        mGetAllCartUseCase.invoke(UseCase.None()) {
            // either sends a Failure to handleFailure and a bill list to onSuccessBills.
            it.either(::handleFailure, ::onSuccessBills)
        }

    internal fun onSuccessBills(model: List<SPMCart>) {
        // Setting the value re-runs both filters. For example, three bills, two "dine_in" and one
        // "take_away", give listStayIn two bills and lisTakeAway one.
        val list = mutableListOf<SPMCart>()
        list.addAll(model)
        _listAllBill.value = list
    }

    fun handleFailure(failure: Failure) {
        _errorResponseCart.value = failure
    }
    // ----- function -----

    fun getAllCart() {
        // Result is ignored
        spGetAllCartRemoteUseCase.invoke(UseCase.None()) { }
    }


    /**
     * Only stores the selection, and no list is filtered by it here.
     */
    fun setTypeBillFilerSelected(type: Int) {
        _typeBillFilterSelected.value = type
    }

    fun setNoResultListBill(noResult: Boolean) {
        _noResultListBill.value = noResult
    }

    fun setTotalBillNumber(totalNumber: Int) {
        _totalBillNumber.value = totalNumber
    }


}
