/*
 * Copies the id and version of the repository's current cash session into the same preference keys
 * that the insert-or-update use case writes when a session opens. It always returns true and uses
 * the found record as it is, with no check that its id is non-empty.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject

class SPUpdateCashIdUseCase
@Inject constructor(
    val repository: SPCashRepository,
    val workerManager: SPWorkerManage,
    val syncRepository: SPSyncRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<Boolean, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Boolean> {
        // Unlike the insert path, this queues no sync entry and does not start the worker.
        val currentCash = repository.findCurrent(config.getDBName())
        AppPrefs.set(sharedPreferences, "pref_cash_id", currentCash.clientId)
        AppPrefs.set(sharedPreferences, "pref_cash_version", currentCash.cashVersion)
        return Either.Right(true)
    }
}
