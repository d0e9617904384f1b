/*
 * Holds the state of a booking form, presets its payment method and offers customer suggestions as
 * the user types a phone or name. setData must run first: it replaces mModel, then asynchronously
 * fetches payment methods through getDataMethod to fill in the method. filterCustomers writes the
 * typed text into mModel, records it in mQuery and queries customers. Results reach the UI through
 * mCustomerFilter, and responses for outdated queries are dropped.
 */
package com.norsano.fnb.staff.features.ui.booking.model

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import javax.inject.Inject

class SPBookingViewModel @Inject constructor(
    val getCustomerUseCase: SPCustomerFilterUseCase,
    val context: Context,
    val mMap: LatinSmartDialMap,
    val mConfigRepository: SPConfigRepository,
    val sharedPreferences: SharedPreferences,
    var getPaymentMethodUseCase: SPGetAllPaymentMethodUseCase,
) : BaseViewModel() {

    /**
     * The form state. setData replaces it, and filterCustomers and the payment callback change it
     * in place.
     */
    var mModel = SPBookingModelView()
    /**
     * The latest list of up to five matching customers, which the UI observes.
     */
    var mCustomerFilter = MutableLiveData<List<SPMCustomerWithAddress>>()

    /**
     * A null booking starts a new, empty model. The payment method is set later, when the fetch
     * returns. An empty method list leaves the model unchanged.
     */
    fun setData(booking: SPBookingModelView?) {
        mModel = booking ?: SPBookingModelView()
        getDataMethod {
            if (it.isNotEmpty()) {
                if (booking == null) {
                    // New booking: prefer the "cast" payment method, otherwise the first one
                    mModel.updateMethod(it.find { method -> method.type == "cast" } ?: it.first())
                } else {
                    // An existing booking keeps its method id and only looks up its type. If the
                    // id is not in the list, the type becomes "".
                    mModel.payment.paymentMethodType =
                        it.find { method -> method.clientId == booking.payment.paymentMethodId }?.type ?: ""
                }
            }
        }
    }

    fun filterCustomers(query: String, isPhone: Boolean = true) {
        // For a phone, the call is skipped when query equals mQuery or the current phone. Typing
        // "081" twice sends one request. For a name, only the current name is compared.
        if ((mQuery != query && isPhone && query != mModel.customerPhone) || (!isPhone && query != mModel.customerName)) {
            mQuery = query
            val previousValue = if (isPhone) mModel.customerPhone else mModel.customerName
            if (isPhone) {
                mModel.customerPhone = query
            } else {
                mModel.customerName = query
            }
            // Both modes send the text as the name filter, with at most five results.
            getCustomerUseCase.invoke(
                SPParamCustomerFilter(
                    limit = 5,
                    name = query
                )
            ) { result ->
                result.either(::handleFailure) { customers ->
                    if (mQuery == query) {
                        if (isPhone) {
                            // When the single match is already the selected customer and its phone
                            // equals query exactly, the list and id stay as they are.
                            if (customers.size == 1 && mModel.customerId == (customers.firstOrNull()?.customer?.clientId)
                                && query == customers.firstOrNull()?.customer?.phone
                            ) {
                                return@either
                            }
                            // If the phone held before this request differs from query, the
                            // selected customer id no longer applies.
                            if (previousValue != query) {
                                mModel.customerId = ""
                            }

                            customers.forEach {
                                it.isMatchPhone(query, mMap = mMap)
                            }
                        } else {
                            if (customers.size == 1 && mModel.customerId == (customers.firstOrNull()?.customer?.clientId)
                                && query == customers.firstOrNull()?.customer?.displayName
                            ) {
                                return@either
                            }
                            if (previousValue != query) {
                                // A changed name clears both phone and id, so a customer picked
                                // earlier is not kept.
                                mModel.customerPhone = ""
                                mModel.customerId = ""
                            }

                            customers.forEach {
                                it.isMatch(query, mMap = mMap)
                            }
                        }
                        // This uses setValue, so the callback must run on the main thread.
                        mCustomerFilter.value = customers
                    }
                }
            }
        }
    }

    fun getDataMethod(handle: (List<SPMOrderPaymentMethod>) -> Unit) {
        // The true argument is passed to the use case as given. On failure, handle is never
        // called, so setData leaves the payment method unset.
        getPaymentMethodUseCase.invoke(true) { result: Either<Failure, List<SPMOrderPaymentMethod>> ->
            result.either({
            }, { paymentMethods ->
                handle(paymentMethods.toMutableList())
            })
        }
    }
}
