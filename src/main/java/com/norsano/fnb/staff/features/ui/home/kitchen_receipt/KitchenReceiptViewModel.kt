/*
 * Kitchen receipt groups and the outcomes of cancel and return confirmations are held in LiveData
 * fields that the screen observes, and a cart is looked up through a callback. Each action passes
 * its input to a use case's invoke together with a lambda, and the lambda splits the result with
 * either into a failure branch and a success branch. Failures become an empty list, false or null.
 * The confirm actions and the cart lookup show loading before the call and hide it in the lambda,
 * while getKitchenReceipt never touches loading.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPConfirmCancelUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPConfirmReturnUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item.SPGetWaitUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import javax.inject.Inject

class KitchenReceiptViewModel @Inject constructor(
    val getWaitUseCase: SPGetWaitUseCase,
    val spConfirmCancelUseCase: SPConfirmCancelUseCase,
    val spConfirmReturnUseCase: SPConfirmReturnUseCase,
    val spGetCartByIdsUseCase: SPGetCartByIdsUseCase
) : BaseViewModel() {
    val kitchenGroup: MutableLiveData<List<SPMKitchenGroup>> = MutableLiveData()
    /**
     * A failure and a false response from cancel both publish false here, so observers see the
     * same value for either.
     */
    val confirmState: MutableLiveData<Boolean> = MutableLiveData()
    val confirmReturnState: MutableLiveData<Boolean> = MutableLiveData()


    fun getKitchenReceipt() {
        // UseCase.None stands in for the missing parameter of this use case.
        getWaitUseCase.invoke(UseCase.None()) {
            // On failure an empty list is published
            val data = mutableListOf<SPMKitchenGroup>()
            it.either({}, { response ->
                data.clear()
                data.addAll(response)
            })
            kitchenGroup.value = data
        }
    }

    fun confirmCancel(kitchenGroup: SPMKitchenGroup) {
        showLoading()
        spConfirmCancelUseCase.invoke(kitchenGroup) {
            // Hiding loading before either clears it on both the failure and success paths.
            showLoading(false)
            it.either({
                confirmState.value = false
            }, { response ->
                confirmState.value = response
            })
        }
    }

    fun confirmReturn(kitchenGroup: SPMKitchenGroup) {
        showLoading()
        spConfirmReturnUseCase.invoke(kitchenGroup) {
            showLoading(false)
            it.either({
                confirmReturnState.value = false
            }, { response ->
                confirmReturnState.value = response
            })
        }
    }

    /**
     * The single id is wrapped in a list, and cart receives the first result, which is null if the
     * lookup fails or comes back empty.
     */
    fun getCartById(cartId: String, cart: (SPMCart?) -> Unit) {
        showLoading(true)
        spGetCartByIdsUseCase.invoke(listOf(cartId)) {
            it.either({
                showLoading(false)
                cart(null)
            }, {response->
                showLoading(false)
                cart(response.firstOrNull())
            })
        }
    }

}
