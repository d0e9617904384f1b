/*
 * Forwards store sign-in, store creation and lookup, OTP and advisory requests to SPPosApi through
 * the inherited api property. accountKit, loginXAuth, createStore, requestOTP, verifyOTP and
 * getPhoneInfo send no header map; the other methods pass one through unchanged. Every method
 * returns the Retrofit Call without executing it. Four of them (accountKit, loginXAuth,
 * getStoresPack and verifyOTP) answer with SPPackStoresResponse.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.store.SPGetStoreResponse
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamCreateStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamLoginXAuth
import com.norsano.fnb.staff.domain.model.parameter.SPParamSendAdvisory
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamTokenStore
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpRequest
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpVerify
import com.norsano.fnb.staff.domain.model.parameter.user.SPParamAuth

import javax.inject.Inject

import retrofit2.Call

class SPStoreRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {
    fun accountKit(param: SPParamAuth): Call<SPPackStoresResponse> {
        return api.accountKit(param)
    }

    fun loginXAuth(param: SPParamLoginXAuth): Call<SPPackStoresResponse> {
        return api.loginXAuth(param)
    }

    fun getStoreById(header: Map<String, String>): Call<SPGetStoreResponse> {
        // No store id is passed; only the header map goes to the API.
        return api.getStoreById(header)
    }

    fun createStore(storeInfo: SPParamCreateStore): Call<SPGetStoreResponse> {
        return api.createStore(storeInfo)
    }

    fun uploadImage(header: Map<String, String>, param: SPParamStore): Call<SPGetStoreResponse> {
        // The image goes inside an SPParamStore, and the reply is an SPGetStoreResponse, the same
        // type that getStoreById and createStore return.
        return api.uploadImage(header, param)
    }

    fun getStoresPack(header: Map<String, String>, param: SPParamTokenStore): Call<SPPackStoresResponse> {
        return api.getListStores(header, param)
    }

    fun requestOTP(param: SPParamOtpRequest): Call<Unit> {
        // requestOTP returns Call<Unit> with nothing to read. The matching verifyOTP answers with
        // SPPackStoresResponse, the same type the sign-in methods return.
        return api.requestOTP(param)
    }

    fun verifyOTP(param: SPParamOtpVerify): Call<SPPackStoresResponse> {
        return api.verifyOTP(param)
    }

    fun sendAdvisory(header: Map<String, String>, param: SPParamSendAdvisory): Call<Unit> {
        return api.sendAdvisory(header, param)
    }

    /**
     * @param phone: thue bao can xem thong tin
     * @return: kiem tra xem thong tin co ton tai ko
     */
    fun getPhoneInfo(phone: String): Call<Void> {
        // Call<Void> means no body is parsed, so callers read the answer from the response itself.
        return api.getPhoneInfo(phone)
    }
}
