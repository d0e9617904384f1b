/*
 * Holds the filter screen's state: the candidate customers, payment methods and cashiers, the
 * current QueryOrder and three selection labels. Each label is a MutableLiveData that
 * handlerQueryOrder writes, exposed read-only through its matching Live getter so observers cannot
 * change it.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap

import javax.inject.Inject

class FilterViewModel @Inject constructor(val mMap: LatinSmartDialMap) : BaseViewModel() {
    /**
     * These lists are empty until assigned; the var lets a whole list be swapped at once.
     */
    var customers: List<SPMCustomerWithAddress> = arrayListOf()
    var paymentMethod: List<SPMOrderPaymentMethod> = arrayListOf()
    var cashiers: List<SPMStaff> = arrayListOf()
    /**
     * LiveData has no value until first set, so its observers receive nothing before then.
     */
    var queryOrder = MutableLiveData<QueryOrder>()
    val paymentMethodName: MutableLiveData<String> = MutableLiveData()
    val paymentMethodNameLive: LiveData<String> get() = paymentMethodName
    val cashierName: MutableLiveData<String> = MutableLiveData()
    val cashierNameLive: LiveData<String> get() = cashierName
    val customerName: MutableLiveData<String> = MutableLiveData()
    val customerNameLive: LiveData<String> get() = customerName
}
