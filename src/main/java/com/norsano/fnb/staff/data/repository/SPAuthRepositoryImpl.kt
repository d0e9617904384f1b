/*
 * Runs login and phone checks through SPAuthRemoteSource and store sign-in through
 * SPStoreRemoteSource, and converts the responses into domain models. Store sign-ins go through
 * requestApiWithTime, which passes a time value to transformStore so that every mapped store is
 * stamped with it. The phone checks never read the response body.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.store.SPPackStoreResponseMapper
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithTime
import com.norsano.fnb.staff.data.remote.datasource.SPAuthRemoteSource
import com.norsano.fnb.staff.data.remote.datasource.SPStoreRemoteSource
import com.norsano.fnb.staff.domain.model.auth.SPMAuth
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.parameter.SPParamLogin
import com.norsano.fnb.staff.domain.model.parameter.SPParamLoginXAuth
import com.norsano.fnb.staff.domain.model.parameter.user.SPParamAuth
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.SPAuthRepository
import javax.inject.Inject

class SPAuthRepositoryImpl @Inject constructor(
        val remoteSource: SPAuthRemoteSource,
        val storeRemote: SPStoreRemoteSource,
        val storeMapper: SPPackStoreResponseMapper
) : SPAuthRepository {
    override suspend fun login(param: SPParamLogin): Either<Failure, SPMAuth> {
        return requestApi(
                remoteSource.userAuth(param),
                {
                    // Only the token and five user fields are copied, and a null phone becomes an
                    // empty string.
                    SPMAuth(
                            it.token, SPMUser(
                            lastName = it.user.lastName,
                            clientId = it.user.clientId,
                            userType = it.user.userType,
                            phone = it.user.phone ?: "",
                            firstName = it.user.firstName
                    )
                    )
                }, SPMAuth())
    }

    override suspend fun auth(param: SPParamAuth): Either<Failure, List<SPMPackStore>> {
        return requestApiWithTime(
                storeRemote.accountKit(param),
                ::transformStore, listOf())
    }

    /**
     * Follows the same flow as the other auth overload but starts from the XAuth login call.
     */
    override suspend fun auth(param: SPParamLoginXAuth): Either<Failure, List<SPMPackStore>> {
        return requestApiWithTime(
            storeRemote.loginXAuth(param),
            ::transformStore, listOf())
    }

    /**
     * Receives the time from requestApiWithTime along with the response; every store in the list
     * is mapped and given that same value as currentTime, so three stores all get one identical
     * time.
     */
    private fun transformStore(it: SPPackStoresResponse, time: Long) =
            it.stores.map{
                storeMapper.mapToDomain(it).apply { currentTime = time }
            }

    override suspend fun getPhoneInfo(phone: String): Either<Failure, Boolean> {
        return requestApi(
                storeRemote.getPhoneInfo(phone),
                {
                    // The body is not inspected: the transform always yields true and the third
                    // argument is also true, so this method's own code never produces false.
                    true
                }, true)
    }

    override suspend fun checkExistAccount(phone: String): Either<Failure, Boolean> {
        return requestApi(
            remoteSource.checkExistAccount(phone),
            {
                true
            }, true)
    }
}
