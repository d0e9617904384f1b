/*
 * Stores cart-cancel records in a local database chosen by name, reads them back, and sends
 * cancellations to a remote API. Each local operation first calls createOrOpenDB, which rebinds
 * the shared localSource to that database. Domain models pass through the mapper on the way in and
 * out, and store-scoped queries use the current id from storeRepository. Local results are wrapped
 * with requestDb or requestDBWithoutFailure, each given a fallback of false or an empty list.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order.SPCartCancelEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPCartLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPCartRemoteDataSource
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCancel
import com.norsano.fnb.staff.domain.repository.SPCartCancelRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPCartCancelRepositoryImpl @Inject constructor(
    val remoteSource: SPCartRemoteDataSource,
    val mContext: Context,
    val storeRepository: SPStoreRepository,
    val mapper: SPCartCancelEntityMapper
) : SPCartCancelRepository {
    /**
     * lateinit, so any read before createOrOpenDB throws UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPCartLocalSource
    override suspend fun updateCartCancel(
        dbName: String,
        param: SPMCartCancel
    ): Either<Failure, Boolean> {
        // save runs first; requestDb is then given Unit mapped to true with false as fallback, so
        // the returned value carries nothing from save.
        save(dbName, param)
        return requestDb(Unit, {
            true
        }, false)
    }

    override suspend fun remoteUpdateCartCancel(
        header: Map<String, String>,
        id: String,
        param: SPParamCartCancel
    ): Failure? {
        // cancelCart is called before requestApiWithFailure receives its result, and the function
        // returns a Failure or null.
        return requestApiWithFailure(
            remoteSource.cancelCart(header, id, param)
        )
    }

    override fun findAllCartCancel(dbName: String): List<SPMCartCancel> {
        createOrOpenDB(dbName)
        // Entities are queried for the current store id, and each one is mapped back to a domain
        // model.
        return requestDBWithoutFailure(
            localSource.findAllCartCancelNotSync(
                storeRepository.getStoreId()
            ), {
                it.map {
                    mapper.mapFromRemote(it)
                }
            }, emptyList())
    }

    override fun createOrOpenDB(dbName: String) {
        // Rebuilt on every call, so the most recent dbName decides which database later calls on
        // this instance use.
        this.localSource = SPCartLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(mContext, dbName)
        )
    }

    override suspend fun save(dbName: String, data: SPMCartCancel) {
        createOrOpenDB(dbName)
        localSource.saveCartCancel(
            mapper.mapToEntity(data, storeRepository.getStoreId())
        )
    }

    override suspend fun saves(dbName: String, datas: List<SPMCartCancel>) {

    }

    override suspend fun findByIdCartCancel(dbName: String, id: String): SPMCartCancel {
        createOrOpenDB(dbName)
        return mapper.mapFromRemote(
            localSource.findByIdCartCancel(0, id)
        )
    }

    override suspend fun findIdsAsync(dbName: String): List<String> {
        createOrOpenDB(dbName)
        return localSource.findIdsCancelAsync()
    }

    override suspend fun getAllCartByIds(dbName: String, ids: List<String>): List<SPMCartCancel> {
        createOrOpenDB(dbName)
        // Restricted to both the current store id and the given ids before mapping.
        val data = localSource.findAllCartCancelByIds(storeRepository.getStoreId(), ids)
        return requestDBWithoutFailure(data, {
            it.map {
                mapper.mapFromRemote(it)
            }
        }, emptyList())
    }

    override suspend fun findByCartIds(dbName: String, ids: List<String>): List<String> {
        createOrOpenDB(dbName)
        return localSource.findIdCancelByCartIds(ids)
    }

    override suspend fun retryDataAsync(dbName: String) {
        createOrOpenDB(dbName)
        // Runs on the database opened by the line above.
        localSource.retryDataCancelAsync()
    }
}
