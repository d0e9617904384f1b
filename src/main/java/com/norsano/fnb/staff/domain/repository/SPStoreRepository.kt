/*
 * Declares store-level operations: reading the current store id, creating a store, an OTP request
 * and verify pair whose verify step returns store packs, image upload, pack listing and sending an
 * advisory. getStoreId, createStore, uploadImage and getStoresPack are not suspend functions. They
 * return their results directly to the calling thread instead of suspending.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.SPParamCreateStore
import com.norsano.fnb.staff.domain.model.parameter.SPParamStore
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpRequest
import com.norsano.fnb.staff.domain.model.parameter.device.SPParamOtpVerify
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.model.store.SPMStore

interface SPStoreRepository : Repository{
    fun getStoreId(): Int
    fun createStore(param: SPParamCreateStore): Either<Failure, SPMStore>
    suspend fun requestOTP(params: SPParamOtpRequest) : Either<Failure, Boolean>
    suspend fun verifyOTP(params: SPParamOtpVerify) : Either<Failure, List<SPMPackStore>>
    suspend fun getAsyncStoreById(header: Map<String, String>): Boolean
    fun uploadImage(header: Map<String, String>, param: SPParamStore): Either<Failure, SPMStore>
    fun getStoresPack(header: Map<String, String>): Either<Failure, List<SPMPackStore>>

    suspend fun sendAdvisory(header: Map<String, String>): Boolean
}
