/*
 * Keeps print settings and failed-print records in a local database chosen by name, converting
 * between domain models and stored entities through the two mappers. Every method except
 * createOrOpenDB first calls createOrOpenDB with its dbName, which reassigns the shared
 * localSource field, so each operation runs against the source for the name it was given. Write
 * and delete methods either return nothing or return Either.Right(true). Only getAll and
 * getAllPrintError catch exceptions and turn them into Either.Left; the other methods let
 * exceptions reach the caller.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.print.SPSPrintInfoEntityMapper
import com.norsano.fnb.staff.data.entity.print_error.SPPrintErrorEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPPrintLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPStoreSettingRemoteSource
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.domain.repository.SPPrintSettingRepository
import com.norsano.pos.model.SPMPrint

import javax.inject.Inject

class SPPrintSettingRepositoryImpl @Inject constructor(
    val remoteSource: SPStoreSettingRemoteSource,
    val context: Context,
    val printMapper: SPSPrintInfoEntityMapper,
    val printErrorMapper: SPPrintErrorEntityMapper,
) : SPPrintSettingRepository {
    /**
     * Holds the source for the most recent dbName passed to createOrOpenDB. Reading it before the
     * first createOrOpenDB call throws UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPPrintLocalSource

    /**
     * Reassigns localSource on every call, including when dbName is the same as the previous one.
     */
    override fun createOrOpenDB(dbName: String) {
        localSource =
            SPPrintLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName = dbName))
    }

    override suspend fun update(
        dbName: String,
        model: SPMPrint
    ) {
        createOrOpenDB(dbName)
        localSource.update(printMapper.mapToEntity(model))
    }

    override suspend fun updates(
        dbName: String,
        models: List<SPMPrint>
    ) {
        createOrOpenDB(dbName)
        localSource.updates(models.map {
            printMapper.mapToEntity(it)
        })
    }

    override suspend fun findById(
        dbName: String,
        clientId: String
    ): SPMPrint? {
        createOrOpenDB(dbName)
        // Returns null when the source finds no entity for clientId; otherwise the entity is
        // mapped to a domain model.
        return localSource.find(clientId)?.let { printMapper.mapToDomain(it) }
    }

    override suspend fun findCurrent(
        dbName: String,
        applyFor: String?
    ): List<SPMPrint> {
        createOrOpenDB(dbName)
        // applyFor is passed through unchanged, including null, so the local source decides how a
        // null filter is treated.
        return localSource.findCurrent(applyFor = applyFor).map {
            printMapper.mapToDomain(it)
        }
    }

    override suspend fun disableAll(dbName: String, clientId: String?, applyFor: String?) {
        createOrOpenDB(dbName)
        localSource.disableAll(clientId, applyFor)
    }

    override suspend fun clean(
        dbName: String,
        params: List<String>
    ): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        // The result is Right(true) whenever clean returns normally; a failure inside clean is
        // thrown rather than returned as Left.
        localSource.clean(params)
        return Either.Right(true)
    }

    override suspend fun save(dbName: String, data: SPMPrint) {
        createOrOpenDB(dbName)
        localSource.save(printMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMPrint>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { printMapper.mapToEntity(it) })
    }

    override suspend fun getAll(dbName: String): Either<Failure, List<SPMPrint>> {
        createOrOpenDB(dbName)
        // The try covers both the read and the mapping, so an exception from the mapper also
        // becomes a Left.
        return try {
            Either.Right(localSource.getAll().map { printMapper.mapToDomain(it) })
        } catch (e: Exception) {
            // A null exception message falls back to the fixed text "not found".
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    override suspend fun findAll(dbName: String, applyFor: String?): List<SPMPrint> {
        createOrOpenDB(dbName)
        return localSource.findAll(applyFor).map { printMapper.mapToDomain(it) }
    }

    override suspend fun savePrintErrors(
        dbName: String,
        datas: List<SPMPrintAgainData>
    ) {
        createOrOpenDB(dbName)
        localSource.savePrintErrors(datas.map {
            printErrorMapper.mapToEntity(it)
        })
    }

    override suspend fun getAllPrintError(dbName: String): Either<Failure, List<SPMPrintAgainData>> {
        createOrOpenDB(dbName)
        return try {
            Either.Right(localSource.getAllPrintErrors().map {
                printErrorMapper.mapToDomain(it)
            })
        } catch (e: Exception) {
            Either.Left(Failure.Error(e.message ?: "not found"))
        }
    }

    override suspend fun deletePrintErrors(dbName: String, ids: List<String>): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        // As with clean, Right(true) only means the call did not throw; an exception from the
        // source reaches the caller instead of becoming a Left.
        localSource.deletePrintErrors(ids)
        return Either.Right(true)
    }

    override suspend fun deleteAllPrintError(dbName: String): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        localSource.deleteAllPrintError()
        return Either.Right(true)
    }

}
