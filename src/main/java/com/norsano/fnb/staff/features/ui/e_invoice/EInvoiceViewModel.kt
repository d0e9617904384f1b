/*
 * Loads published e-invoices and the partner details printed on them, and exposes both through
 * LiveData. getListInvoicePublished rebuilds mFilter, calls the use case and records the network
 * state in stateInternet. getEInvoicePartner fills mPartnerInvoice, which printInvoice then reads,
 * so the partner call needs to finish before printing.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamFilterInvoice
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoicePartnerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetInvoicePublishedUseCase
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.e_invoice.SPMPartnerInvoice
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, mFilter, the LiveData values and stateInternet keep their values for every
 * screen that injects it.
 */
@Singleton
class EInvoiceViewModel @Inject constructor(
    val context: Context,
    val sharedPreferences: SharedPreferences,
    val getEInvoicePublishedUseCase: SPGetInvoicePublishedUseCase,
    var getEInvoicePartnerUseCase: SPGetEInvoicePartnerUseCase,
    val mPrintProvider: SPPrintProvider
) : BaseViewModel() {

    /**
     * This is the query sent to the published-invoice use case. It is rebuilt by copy on each
     * load, so any field not set there keeps its earlier value.
     */
    var mFilter = SPParamFilterInvoice()

    var mListInvoicePublished = MutableLiveData<List<SPMInvoicePublished>>()

    var mPartnerInvoice = MutableLiveData<SPMPartnerInvoice>()

    /**
     * UN_CONNECT when offline, UNREACH_HOST when the request fails, CONNECT on success.
     */
    var stateInternet: StateNetwork = StateNetwork.CONNECT

    fun getListInvoicePublished() {
        // With no connection the list is cleared at once and no request is sent.
        if (!SPApplication.getInstance().hasConnect()) {
            stateInternet = StateNetwork.UN_CONNECT
            mListInvoicePublished.value = arrayListOf()
            return
        }
        // Always asks for the first page of up to 250 invoices that are signed or waiting to sign.
        // An empty query is sent as a null name, not an empty string.
        mFilter = mFilter.copy(
            limit = 250,
            page = 1,
            name = if (mQuery.isEmpty()) null else mQuery,
            status = "signed,waiting_to_sign"
        )
        // stateInternet is assigned before each list update, so it already matches when the list
        // changes.
        getEInvoicePublishedUseCase.invoke(mFilter) { result ->
            result.either({ failure ->
                stateInternet = StateNetwork.UNREACH_HOST
                mListInvoicePublished.value = arrayListOf()
            }, { invoice ->
                stateInternet = StateNetwork.CONNECT
                // If einvoices is null, the posted value is null rather than an empty list.
                mListInvoicePublished.value = invoice.einvoices?.map { it.mapToModel() }
            })
        }
    }

    fun printInvoice(model: SPMInvoicePublished) {
        // Without a loaded partner, both company name and tax number print as empty strings.
        mPrintProvider.printInvoice(
            model,
            mPartnerInvoice.value?.companyName ?: "",
            mPartnerInvoice.value?.taxNumber ?: ""
        )
    }


    fun getEInvoicePartner(model: SPMInvoicePublished) {
        // A failure is ignored, and mPartnerInvoice keeps its last value.
        getEInvoicePartnerUseCase.invoke("") { result ->
            result.either({}, { it ->
                val data = it.eInvoicePartners?.firstOrNull { it.type == model.type }?.mapToModel()
                mPartnerInvoice.value = data ?: SPMPartnerInvoice()
            })
        }
    }

}
