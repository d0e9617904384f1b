/*
 * Loads all carts and publishes only those waiting for payment, and asks the shipper use case to
 * pick up a given cart. Each use case runs asynchronously and reports back through either(), with
 * every failure going to handleFailure. The view observes carts for the list and noResultListBill
 * for the empty state.
 */
package com.norsano.fnb.staff.features.ui.home.pay.wait_payment

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCallShipperUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetAllCartUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByStatusUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import javax.inject.Inject

class WaitPaymentViewModel @Inject constructor(
    val useCase: SPGetCartByStatusUseCase,
    val getAllCartUseCase: SPGetAllCartUseCase,
    private val spCallShipperUseCase: SPCallShipperUseCase
) : BaseViewModel() {
    private val _noResultListBill = MutableLiveData<Boolean>()
    /**
     * This is the same MutableLiveData instance as the private field, so a value set through
     * either name reaches observers of both.
     */
    val noResultListBill: MutableLiveData<Boolean> = _noResultListBill
    var carts: MutableLiveData<List<SPMCart>> = MutableLiveData()

    fun setNoResult(noResult: Boolean) {
        noResultListBill.value = noResult
    }

    /**
     * On success, carts gets a new filtered list that may be empty. On failure, carts keeps its
     * previous value.
     */
    fun getCartByWaitPayment() {
        getAllCartUseCase(UseCase.None()) {
            it.either(
                ::handleFailure,
                { c ->
                    // keep only carts that are waiting for payment
                    carts.value = c.filter { cart -> cart.isWaitPayment() }
                }
            )
        }
    }

    fun callShip(params: SPMCart) {
        // The loader is turned on before the request. The callback then hides it before either
        // branch runs, so it clears on failure as well as on success.
        showLoading()
        spCallShipperUseCase(params) {
            showLoading(false)
            it.either(
                ::handleFailure,
                {
                    it.isCancelSuccess
                }
            )
        }
    }
}
