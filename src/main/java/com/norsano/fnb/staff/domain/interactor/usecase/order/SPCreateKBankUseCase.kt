package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import javax.inject.Inject
import kotlinx.coroutines.delay

class SPCreateKBankUseCase @Inject constructor(
    val repository: SPOrderRepository,
    val config: SPConfigRepository,
    val workerMange: SPWorkerManage,
    val sharedPreferences: SharedPreferences,
    val syncRepository: SPSyncRepository
) :
    UseCase<Boolean, Pair<String, SPParamCreateKBank>>() {

    /**
     * The token is read from preferences on every call, so a token saved after this use case was
     * built is still used.
     */
    override suspend fun run(params: Pair<String, SPParamCreateKBank>): Either<Failure, Boolean> {
        // The request names the order only: the back office knows it once its sync worker has
        // pushed it (row status 1, or the row dropped), so the request follows that push. The
        // worker is started while the row waits, in case it failed or was never started.
        while (syncRepository.findById(config.getDBName(), params.first).any { it.status != 1 }) { workerMange.startWork(); delay(500) }
        // The repository's Either is returned unchanged, and a null second element is passed
        // through as is.
        return repository.createKBank(
            (sharedPreferences.getString("pref_token", null) ?: "").toHeader(),
            params.first,
            params.second
        )

    }
}
