/*
 * Serves login calls through a remote data source and returns each result in the shape the caller
 * expects: an RxJava Single, a suspend Either, or LiveData of Result. Re-login reads the current
 * store's server id from the config repository. It then takes the matching store's token from the
 * response and writes it to shared preferences under "pref_token". OTP sending and phone checks
 * enqueue Retrofit callbacks that fill a MutableLiveData, which is returned at once, so observers
 * see a value only after the call finishes.
 */
package com.norsano.fnb.staff.data.repository

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.login.model.EmpRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginFirebaseRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.OtpRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.VerifyOTPRaw
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.remote.api.ApiError
import com.norsano.fnb.staff.data.remote.datasource.SPLoginRemoteDataSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.domain.repository.LoginRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.ui.login.LoginByOwnerViewModel
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class SPLoginRepositoryImpl @Inject constructor(
    val api: SPLoginRemoteDataSource,
    val gson: Gson,
    val sharedPreferences: SharedPreferences,
    val config : SPConfigRepository
) : LoginRepository {

    override fun xauth(loginRequestRaw: LoginRequestRaw): Single<Boolean> {
        // Each emitted response maps to true; failures stay Single errors, so false is never
        // emitted.
        return api.xauth(loginRequestRaw).map { true }
    }

    override suspend fun reLogin(loginRequestRaw: LoginRequestRaw): Either<Failure, Boolean> {
        return requestApi(
            call = api.reLogin(loginRequestRaw),
            transform = { storesResponse ->
                val serverId = config.store!!.serverId
                var token: String? = null
                //filter token
                val store = storesResponse.stores.find {
                    it.store.server_id == serverId
                }
                token = store?.token

                AppPrefs.set(sharedPreferences, "pref_token", token)
                if (token.isNullOrEmpty()) false else true
            },
            default = false
        )
    }

    override fun firebase(loginRequestRaw: LoginFirebaseRequestRaw) : Single<SPPackStoresResponse> {
        return api.firebaseLogin(loginRequestRaw)
    }

    override fun sendOTP(
        phone: String
    ): LiveData<Result<EmpRequestRaw>> {
        val result = MutableLiveData<Result<EmpRequestRaw>>()
        val hashMap = OtpRequestRaw(phone)
        // On Android, Retrofit runs these callbacks on the main thread by default, which is what
        // setting result.value requires.
        api.sendOTP(hashMap).enqueue(object: Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                result.value = Result.failure(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                // Any status from 200 to 399 counts as success, redirects included. The empty body
                // is ignored and an empty EmpRequestRaw is returned.
                when (response.code()) {
                    in 200..399 -> {
                        result.value = Result.success(EmpRequestRaw())
                    }
                    else -> {
                        try {
                            // If there is no error body, Gson returns null for a null string, and
                            // reading message.errors then throws; the catch below turns that into
                            // the generic failure.
                            val message = gson.fromJson(response.errorBody()?.string(), ApiError::class.java)
                            val msg = message.errors?.phone?.firstOrNull()
                            // Only an exact "not valid" as the first phone error maps to
                            // PhoneException("validate"). For example, phone = ["not valid", "x"]
                            // gives PhoneException, while ["too short"] gives Exception("err").
                            when (msg) {
                                "not valid" -> {
                                    result.value = Result.failure(LoginByOwnerViewModel.PhoneException("validate"))
                                }
                                else -> {
                                    result.value = Result.failure(Exception("err"))
                                }
                            }
                        } catch (e: Exception) {
                            result.value = Result.failure(Exception("err"))
                        }
                    }
                }
            }
        })
        return result
    }

    override fun verifyOTP(verifyOTPRaw: VerifyOTPRaw): LiveData<Result<SPPackStoresResponse>> {
        // The liveData block starts when the result is first observed, and it emits exactly one
        // Result.
        return liveData {
            try {
                // Any exception from the request becomes a failure Result instead of escaping the
                // coroutine.
                emit(Result.success(api.verifyOTP(verifyOTPRaw)))
            } catch (e: HttpException) {
                emit(Result.failure(e))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
    }

    override fun checkExistPhone(phone: String): LiveData<Result<EmpRequestRaw>> {
        val result = MutableLiveData<Result<EmpRequestRaw>>()
        // Unlike sendOTP, the error body is never read here. Every status outside 200..399 becomes
        // the same generic failure, and network errors pass their Throwable through.
        api.checkExistPhone(phone).enqueue(object: Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                result.value = Result.failure(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                when (response.code()) {
                    in 200..399 -> {
                        result.value = Result.success(EmpRequestRaw())
                    }
                    else -> {
                        result.value = Result.failure(Exception("err"))
                    }
                }
            }
        })
        return result
    }

}
