/*
 * Declares storage for print settings as SPMPrint and for failed print jobs kept as
 * SPMPrintAgainData, both in a named database. Settings can be filtered by a nullable applyFor,
 * and findById may return null.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.pos.model.SPMPrint

interface SPPrintSettingRepository : CRUDRepository<SPMPrint, String> {

    suspend fun getAll(dbName: String): Either<Failure, List<SPMPrint>>

    suspend fun findAll(dbName: String, applyFor: String?): List<SPMPrint>

    suspend fun disableAll(dbName: String, clientId: String?, applyFor: String?)

    /**
     * clean and deletePrintErrors both take a list of strings and report their outcome through
     * Either.
     */
    suspend fun clean(dbName: String, params: List<String>): Either<Failure, Boolean>
    suspend fun deletePrintErrors(dbName: String, params: List<String>): Either<Failure, Boolean>

    suspend fun deleteAllPrintError(dbName: String): Either<Failure, Boolean>
    suspend fun getAllPrintError(dbName: String): Either<Failure, List<SPMPrintAgainData>>
    suspend fun findCurrent(dbName: String, applyFor: String?): List<SPMPrint>
    suspend fun savePrintErrors(dbName: String, models: List<SPMPrintAgainData>)
    suspend fun update(dbName: String, model: SPMPrint)
    suspend fun updates(dbName: String, models: List<SPMPrint>)
    suspend fun findById(dbName: String, clientId: String): SPMPrint?
}
