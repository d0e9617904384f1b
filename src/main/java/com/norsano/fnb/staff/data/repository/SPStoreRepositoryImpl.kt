/*
 * Wraps the store remote source so that each response is mapped to domain models, and keeps the
 * latest store snapshot in shared preferences. getAsyncStoreById, createStore and uploadImage
 * write the store as JSON under "pref_store_info". getAsyncStoreById reads that same entry first
 * to compare money formats, so the read has to happen before the write. It also posts numbered
 * SPEventSyncMessage events on the EventBus. The pack-store and OTP calls only map their responses
 * and persist nothing.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.store.SPGetStoreResponse
import com.norsano.fnb.staff.data.entity.store.SPPackStoreResponseMapper
import com.norsano.fnb.staff.data.entity.store.SPStoreResponseMapper
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailureNonAsyn
import com.norsano.fnb.staff.data.remote.datasource.SPStoreRemoteSource
import com.norsano.fnb.staff.domain.model.parameter.SPParamCreateStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamSendAdvisory
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamTokenStore
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpRequest
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpVerify
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

class SPStoreRepositoryImpl @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val storeRemote: SPStoreRemoteSource,
    val storeResponseMapper: SPStoreResponseMapper,
    val storePackMapper: SPPackStoreResponseMapper,
    val context: Context,
    val gson: Gson,
) : SPStoreRepository {

    /**
     * Returns false, saving and posting nothing, when the fetched store's serverId is zero or
     * less. Otherwise it always returns true, even after posting events.
     */
    override suspend fun getAsyncStoreById(header: Map<String, String>): Boolean {
        val store = requestApiWithoutFailureNonAsyn(storeRemote.getStoreById(header), this::tranformStore, SPMStore())
        if (store.serverId > 0) {
            // currentTime is converted to seconds before it is compared with endDate. For example,
            // a currentTime of 5_000_999 becomes 5000, so an endDate of 4999 posts event 26 and an
            // endDate of 5000 does not.
            val currentTimeInSecond = store.currentTime / 1000
            if (currentTimeInSecond > store.endDate) {
                EventBus.getDefault().post(SPEventSyncMessage(26))
            }
            val storeJson: String = AppPrefs.get<String>(sharedPreferences, "pref_store_info", null) ?: "{}"
            val type = object : TypeToken<SPMStore>() {}.type
            val previousStore = Gson().fromJson<SPMStore>(storeJson, type)
            // Event 34 fires only when a money format was saved before and differs from the new
            // one, so the first sync never posts it.
            if (previousStore.moneyFormat.isNotEmpty() && previousStore.moneyFormat != store.moneyFormat)
                EventBus.getDefault().post(SPEventSyncMessage(34))
            AppPrefs.set(sharedPreferences, "pref_store_info", gson.toJson(store))
            AppPrefs.set(sharedPreferences, "pref_store_name", store.name)
            AppPrefs.set(sharedPreferences, "pref_merchant_id", store.merchantId)
            AppPrefs.set(sharedPreferences, "pref_merchant_id_db", store.merchantId)
            // Event 35 is posted after the preferences are already written, for any status other
            // than 1.
            if (store.status != 1)
                EventBus.getDefault().post(SPEventSyncMessage(35))
            return true
        }
        return false
    }

    fun tranformStore(storeResponse: SPGetStoreResponse, time: Long): SPMStore {
        return storeResponseMapper.mapToDomain(storeResponse.store).apply {
            this.currentTime = time
        }
    }

    /**
     * Returns the Either from requestApi unchanged. On Right, the store JSON and its name are
     * saved only when serverId is positive.
     */
    override fun createStore(param: SPParamCreateStore): Either<Failure, SPMStore> {
        val eitherResult = requestApi(storeRemote.createStore(param), {
            it.store.let(storeResponseMapper::mapToDomain)
        }, SPMStore())
        Log.v("Devuser", "store create $eitherResult")
        if (eitherResult.isRight) {
            eitherResult.either({

            }, {
                if (it.serverId > 0) {
                    AppPrefs.set(sharedPreferences, "pref_store_info", gson.toJson(it))
                    AppPrefs.set(sharedPreferences, "pref_store_name", it.name)
                }
            })
        }
        return eitherResult
    }

    override fun getStoreId(): Int {
        return 0
    }

    /**
     * Works like createStore, but on a positive serverId only "pref_store_info" is rewritten, so
     * "pref_store_name" keeps its earlier value.
     */
    override fun uploadImage(header: Map<String, String>, param: SPParamStore): Either<Failure, SPMStore> {
        val eitherResult = requestApi(storeRemote.uploadImage(header, param), {
            it.store.let(storeResponseMapper::mapToDomain)
        }, SPMStore())
        Log.v("Devuser", "store create $eitherResult")
        if (eitherResult.isRight) {
            eitherResult.either({

            }, {
                if (it.serverId > 0) {
                    AppPrefs.set(sharedPreferences, "pref_store_info", gson.toJson(it))
                }
            })
        }
        return eitherResult
    }

    /**
     * Sends the device name and device id along with the header. Each returned pack is mapped, and
     * an empty list is the fallback value.
     */
    override fun getStoresPack(header: Map<String, String>): Either<Failure, List<SPMPackStore>> {
        val param = SPParamTokenStore(SPGetInfoDevice.deviceName, SPGetInfoDevice.getDeviceId(context))
        return requestApi(storeRemote.getStoresPack(header, param), {
            it.stores.map { storePackMapper.mapToDomain(it) }
        }, emptyList())
    }

    /**
     * The response body is ignored, and a successful call maps to true.
     */
    override suspend fun requestOTP(params: SPParamOtpRequest): Either<Failure, Boolean> {
        return requestApi(storeRemote.requestOTP(params), {
            true
        }, true)
    }

    /**
     * Maps stores the same way as getStoresPack, but no device info is attached to the request.
     */
    override suspend fun verifyOTP(params: SPParamOtpVerify): Either<Failure, List<SPMPackStore>> {
        return requestApi(storeRemote.verifyOTP(params), {
            it.stores.map { storePackMapper.mapToDomain(it) }
        }, emptyList())
    }

    /**
     * Sends a default SPParamSendAdvisory and returns the helper's Boolean directly, with no
     * Failure type.
     */
    override suspend fun sendAdvisory(header: Map<String, String>): Boolean {
        return requestApiNotResponseWithoutFailure(storeRemote.sendAdvisory(header, SPParamSendAdvisory()))
    }
}
