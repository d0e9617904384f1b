/*
 * Authentication contract in which every call suspends and returns Either with a Failure. Login
 * yields an SPMAuth. Both auth overloads yield the store packs available to the user. The phone
 * checks yield only a Boolean.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.auth.SPMAuth
import com.norsano.fnb.staff.domain.model.parameter.SPParamLogin
import com.norsano.fnb.staff.domain.model.parameter.SPParamLoginXAuth
import com.norsano.fnb.staff.domain.model.parameter.user.SPParamAuth
import com.norsano.fnb.staff.domain.model.store.SPMPackStore

interface SPAuthRepository : Repository {
    suspend fun login(param: SPParamLogin): Either<Failure, SPMAuth>
    suspend fun auth(param: SPParamLoginXAuth): Either<Failure, List<SPMPackStore>>
    suspend fun getPhoneInfo(phone: String): Either<Failure, Boolean>
    suspend fun checkExistAccount(phone: String): Either<Failure, Boolean>
    /**
     * Overloads the earlier auth and is chosen by parameter type: SPParamAuth here,
     * SPParamLoginXAuth there. Both return the same store list.
     */
    suspend fun auth(param: SPParamAuth): Either<Failure, List<SPMPackStore>>
}
