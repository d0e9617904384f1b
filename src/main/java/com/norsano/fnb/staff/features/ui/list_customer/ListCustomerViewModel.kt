/*
 * Runs a customer search through the filter use case and publishes the matching customers, with
 * their addresses, in listCustomer for the screen to observe. Calling geListCustomer starts the
 * request, and the result arrives later in a callback. A failure goes to the base class's
 * handleFailure, and a list goes to handleGetCustomer.
 */
package com.norsano.fnb.staff.features.ui.list_customer

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.features.utils.LogUtil
import javax.inject.Inject

class ListCustomerViewModel @Inject constructor(val sFilterUseCase: SPCustomerFilterUseCase) :
        BaseViewModel() {

    val listCustomer = MutableLiveData<List<SPMCustomerWithAddress>>()

    fun geListCustomer(query: String) {

        // Each query asks for at most 50 customers.
        sFilterUseCase(SPParamCustomerFilter(query = query, limit = 50)) { it: Either<Failure, List<SPMCustomerWithAddress>> ->
            it.either(::handleFailure, ::handleGetCustomer)
        }
    }

    private fun handleGetCustomer(data: List<SPMCustomerWithAddress>) {
        // The list is copied into a new MutableList before publishing. Setting LiveData.value is
        // only allowed on the main thread, so the callback must arrive there.
        listCustomer.value = data.toMutableList()
        LogUtil.debug("lumen", data.toString())
    }
}
