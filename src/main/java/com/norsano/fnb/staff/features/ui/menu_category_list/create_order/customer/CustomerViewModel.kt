/*
 * Keeps the customer step's order state as LiveData: the chosen customer with address, a guest
 * count starting at 1, a change-allowed flag with no initial value, and a note starting empty.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import javax.inject.Inject

class CustomerViewModel @Inject constructor() : BaseViewModel() {
    val customerSelected = MutableLiveData<SPMCustomerWithAddress>()
    private val _numberCustomer = MutableLiveData(1)

    val numberCustomer: LiveData<Int>
        get() = _numberCustomer

    private val _canChangeGuestNumber = MutableLiveData<Boolean>()

    val canChangeGuestNumber: LiveData<Boolean>
        get() = _canChangeGuestNumber

    val customerNote = MutableLiveData("")
    /**
     * Uses setValue, so call it on the main thread; observers of numberCustomer get the new count
     * at once.
     */
    fun setNumberCustomer(numberCustomer: Int) {
        this@CustomerViewModel._numberCustomer.value = numberCustomer
    }

    fun setCanChangeGuestNumber(canChange: Boolean) {
        this@CustomerViewModel._canChangeGuestNumber.value = canChange
    }

}
