/*
 * Backs a voucher-creation screen. Each public method calls one injected use case with a callback,
 * and the callback's either splits failure from success. Results go into MutableLiveData fields
 * that the screen observes, or into a lambda the caller passes in. Most failures go to
 * handleFailure from BaseViewModel. The list loaders also post an empty value on failure, so
 * observers still get an update. createVoucher turns server error text into string resource ids by
 * parsing it with gson.
 */
package com.norsano.fnb.staff.features.ui.financial.create

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.voucher.SPCategory
import com.norsano.fnb.staff.data.entity.voucher.SPPartner
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.data.entity.voucher.SPParamVoucherSample
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.data.remote.api.ApiError
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPCancelVoucherUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPCreateVoucherUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPDeleteVoucherSampleUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetCategoriesUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetPartnerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetPartnersUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetVoucherByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetVoucherSampleUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPParseToBase64UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPUploadEvidenceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.features.utils.isChannel
import java.io.File
import javax.inject.Inject

class CreateVoucherViewModel @Inject constructor(
    val getVoucherByIdUseCase: SPGetVoucherByIdUseCase,
    val cancelVoucherUseCase: SPCancelVoucherUseCase,
    val uploadEvidenceUseCase: SPUploadEvidenceUseCase,
    val parseToBase64UseCase: SPParseToBase64UseCase,
    val getCategoriesUseCase: SPGetCategoriesUseCase,
    val getPartnerUseCase: SPGetPartnersUseCase,
    val getCustomerUseCase: SPCustomerFilterUseCase,
    val getPartnerByIdUseCase: SPGetPartnerByIdUseCase,
    var mSPMethodUseCase: SPGetAllPaymentMethodUseCase,
    val createVoucherUseCase: SPCreateVoucherUseCase,
    val getVoucherSampleUseCase: SPGetVoucherSampleUseCase,
    val deleteSampleVoucher: SPDeleteVoucherSampleUseCase,
    val gson: Gson
) : BaseViewModel() {

    val paymentMethods = MutableLiveData<List<SPMOrderPaymentMethod>>()
    val createFinancialStatus = MutableLiveData<CreateFinancialStatus>()
    val categories = MutableLiveData<List<SPCategory>>()
    val partners = MutableLiveData<SPPartnerResponse>()
    var custormers = MutableLiveData<List<SPMCustomer>>()
    var voucherSampleResponse = MutableLiveData<SPSampleVoucherResponseRaw>()
    val deleteStatus = MutableLiveData<Boolean>()

    /**
     * If evidence is null, nothing runs and handleSuccess is never called. On failure the callback
     * gets (false, "") instead of an error, so callers must check the Boolean before using the
     * string.
     */
    fun parseToBase64(evidence: File?, handleSuccess: (Pair<Boolean, String>) -> Unit) {
        evidence?.let {
            parseToBase64UseCase(it) {
                it.either({
                    handleSuccess(Pair(false, ""))
                }, {
                    handleSuccess(it)
                })
            }
        }
    }

    fun getCategories(type: String, name: String) {
        getCategoriesUseCase(Pair(type, name)) {
            it.either({
                handleFailure(it)
                // Posting an empty list after the failure makes observers clear any categories
                // shown from an earlier search instead of keeping stale ones.
                categories.value = arrayListOf()
            }, {
                categories.value = it.categories.toMutableList()
            })
        }
    }

    fun getPartners(name: String, page: Int) {
        getPartnerUseCase(Pair(name, page)) {
            it.either({
                handleFailure(it)
                // On failure an empty partner response is posted after handleFailure, so observers
                // refresh instead of keeping the previous page of partners.
                partners.value = SPPartnerResponse(emptyList(), null)
            }, {
                partners.value = it
            })
        }
    }

    /**
     * The caller's lambda runs only on success. On failure it is never invoked, so callers cannot
     * wait on it to finish a flow.
     */
    fun getPartnerById(partnerId: String, handleSuccess: (SPPartner) -> Unit) {
        getPartnerByIdUseCase(partnerId) {
            it.either({
                handleFailure(it)
            }, {
                handleSuccess(it)
            })
        }
    }

    fun getCustomers(name: String) {
        getCustomerUseCase(SPParamCustomerFilter(name = name)) {
            // Unlike the other loaders, a failure here skips handleFailure and only posts an empty
            // list, so no error is reported for customer lookups.
            it.either({
                custormers.value = arrayListOf()
            }, { res ->
                custormers.value = res.map { it.customer }.toMutableList()
            })
        }
    }

    fun getPaymentMethods() {
        mSPMethodUseCase(true) { it ->
            it.either({
                // The success branch keeps only methods whose type is not a channel and whose
                // active flag equals 1, then sorts them by orderNumber. For example, active
                // methods with orderNumber 3 and 1 are posted as 1 then 3.
                handleFailure(it)
            }, { res ->
                paymentMethods.value =
                    res.filter { !it.type.isChannel() && it.active == 1 }.sortedBy { it.orderNumber }
                        .toMutableList()
            })
        }
    }

    fun getVoucherSample(page: Int?, type: String, name: String?, limit: Int?) {
        // Loading is switched on before the call and off in both branches, so the indicator stops
        // whatever the outcome.
        showLoading(true)
        getVoucherSampleUseCase(SPParamVoucherSample(page, type, name, limit)) {
            it.either({
                showLoading(false)
                handleFailure(it)
            }, {
                showLoading(false)
                voucherSampleResponse.value = it
            })
        }
    }

    /**
     * On failure only the loading indicator stops. deleteStatus is only ever set to true, so
     * observers hear only about successful deletes.
     */
    fun deleteSampleVoucher(voucherId: String){
        showLoading(true)
        deleteSampleVoucher.invoke(voucherId) { it.either({
            showLoading(false)
        }, {
            showLoading(false)
            deleteStatus.value = true
        })
        }
    }

    fun createVoucher(voucherParamRaw: SPVoucherCreateParam) {
        // This method sets isLoading directly, while the sample methods go through showLoading.
        isLoading.value = true
        createVoucherUseCase(voucherParamRaw) {
            it.either({
                isLoading.value = false
                createFinancialStatus.value = CreateFinancialStatus(
                    false, "", try {
                        // The failure is cast to Failure.ServerError, and its message is parsed as
                        // an ApiError. The first entry of errors.base selects a resource id, and
                        // any other text gives create_voucher_failed. For example, a base list
                        // starting with "Reference exist" yields R.string.reference_exist.
                        when (gson.fromJson(
                            (it as Failure.ServerError).message,
                            ApiError::class.java
                        ).errors?.base?.firstOrNull()) {
                            "sample voucher name already exist!" -> R.string.sample_voucher_name_is_exist
                            "Reference exist" -> R.string.reference_exist
                            "Failed to create sample voucher" -> R.string.save_voucher_failed
                            "sample voucher name can't be blank" -> R.string.sample_voucher_name_is_not_blank
                            else -> R.string.create_voucher_failed
                        }
                    } catch (e: Exception) {
                        // Any exception gives -1 in place of a resource id. That covers a failure
                        // that is not a ServerError, a message that is not JSON, or a null parse
                        // result. Observers must treat -1 as having no message resource.
                        e.printStackTrace()
                        -1
                    }
                )
            }, {
                isLoading.value = false
                // Success posts true with an empty message and no resource id argument.
                createFinancialStatus.value = CreateFinancialStatus(true, "")
            })
        }
    }
}
