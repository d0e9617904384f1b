/*
 * Login and store-loading calls on SPPosApi. The three sign-in paths (xauth, firebaseLogin,
 * verifyOTP) take the returned stores through mapper and the user through staffMapper, then pass
 * both to AppPreferences.initAllStore before the caller receives anything, so that shared state is
 * set as a side effect of a successful login. Code that reads AppPreferences afterwards must wait
 * for the Single to emit or the suspend call to return. The other methods forward to the api with
 * no mapping.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.login.model.LoginFirebaseRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.OtpRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.VerifyOTPRaw
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponse
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponseMapper
import com.norsano.fnb.staff.data.entity.store.SPPackStoreResponseMapper
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.features.utils.AppPreferences
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call

class SPLoginRemoteDataSource @Inject constructor(
        api: SPPosApi,
        private val mapper: SPPackStoreResponseMapper,
        private val staffMapper : SPStaffResponseMapper
) : RemoteDataSource(api) {
    /**
     * Emits true whenever the response maps; an error from api.xauth goes down the Single without
     * reaching initAllStore. A null user is replaced by a default SPStaffResponse(), so
     * initAllStore always gets a staff object.
     */
    fun xauth(loginRequestRaw: LoginRequestRaw): Single<Boolean> =
            api.xauth(loginRequestRaw).map {
                AppPreferences.initAllStore(
                        it.stores.map { mapper.mapToDomain(it) } as ArrayList,
                        staffMapper.mapToDomain(it.user ?: SPStaffResponse()))

                true
            }

    /**
     * Unlike xauth, this forwards the api result as is and does not call initAllStore.
     */
    fun reLogin(loginRequestRaw: LoginRequestRaw) = api.reLogin(loginRequestRaw)

    /**
     * Same store and staff setup as xauth, but emits the raw response so callers can also read its
     * stores and user.
     */
    fun firebaseLogin(loginRequestRaw: LoginFirebaseRequestRaw): Single<SPPackStoresResponse> =
            api.firebaseLogin(loginRequestRaw).map {
                AppPreferences.initAllStore(
                        it.stores.map { mapper.mapToDomain(it) } as ArrayList,
                        staffMapper.mapToDomain(it.user ?: SPStaffResponse()))
                it
            }


    /**
     * Returns an unexecuted Retrofit Call, so the caller must execute or enqueue it.
     */
    fun checkExistPhone(id: String): Call<Void> = api.checkExistPhone(id)

    fun sendOTP(phone: OtpRequestRaw) = api.sendOTP(phone)


    /**
     * If api.verifyOTP throws, the exception leaves this method before initAllStore runs, so
     * AppPreferences is not updated.
     */
    suspend fun verifyOTP(verifyOTPRaw: VerifyOTPRaw): SPPackStoresResponse {
        val spPackStoresResponse = api.verifyOTP(verifyOTPRaw)
        AppPreferences.initAllStore(
                spPackStoresResponse.stores.map { mapper.mapToDomain(it) } as ArrayList,
                staffMapper.mapToDomain(spPackStoresResponse.user ?: SPStaffResponse()))

        return spPackStoresResponse;
    }

    fun getAllStores() = api.getAllStores()

    /**
     * Takes a phone string and calls api.checkPhoneExist. It is a separate endpoint from
     * checkExistPhone, which returns a Call.
     */
    fun checkPhoneExist(phone: String) = api.checkPhoneExist(phone)
}
