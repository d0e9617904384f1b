/*
 * Login contract that mixes three asynchronous styles, so each caller must consume whichever one
 * its method returns. xauth and firebase return RxJava Single values. The OTP and phone checks
 * return LiveData that wraps the Kotlin Result type, which is imported explicitly. reLogin is a
 * suspend call that returns an Either of Failure or Boolean. All the login parameters are raw
 * request objects rather than domain parameter models.
 */
package com.norsano.fnb.staff.domain.repository

import androidx.lifecycle.LiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.login.model.EmpRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginFirebaseRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.VerifyOTPRaw
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import io.reactivex.Single
import kotlin.Result

interface LoginRepository : Repository {
    fun xauth(
        loginRequestRaw: LoginRequestRaw
    ): Single<Boolean>

    /**
     * Successful verification yields a store pack response, so stores are loaded through this call
     * rather than through xauth.
     */
    fun verifyOTP(
        verifyOTPRaw: VerifyOTPRaw
    ): LiveData<Result<SPPackStoresResponse>>

    fun sendOTP(
        phone: String
    ): LiveData<Result<EmpRequestRaw>>

    fun checkExistPhone(
        phone: String
    ): LiveData<Result<EmpRequestRaw>>

    /**
     * Unlike xauth, this login emits the store pack itself instead of a Boolean.
     */
    fun firebase(
        loginRequestRaw: LoginFirebaseRequestRaw
    ): Single<SPPackStoresResponse>

    /**
     * This is the only coroutine member here; failures come back as the Failure side of Either
     * rather than as Single or LiveData errors.
     */
    suspend fun reLogin(
        loginRequestRaw: LoginRequestRaw
    ): Either<Failure, Boolean>
}
