/*
 * Keeps the local cash state in step for the current database by reading the stored "cash" version
 * entry. If that entry holds a non-zero version, the current cash record is read locally and its
 * ids are cached in shared preferences. Otherwise the latest cash and all orders are pulled from
 * the server with the saved token. The run always ends with a success value.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPGetAllCashRemoteUseCase @Inject constructor(
    val repository: SPCashRepository,
    val sharedPreferences: SharedPreferences,
    val versionRepository: SPVersionRepository,
    val configRepository: SPConfigRepository,
    val cashRepository: SPCashRepository,
    val orderRepository: SPOrderWithObjectRepository
)
    : UseCase<Boolean, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Boolean> {
        // A missing pref_token falls back to an empty string before toHeader, so the server calls
        // below still run when no token is saved.
        val token = (AppPrefs.get<String>(sharedPreferences, "pref_token") ?: "").toHeader()
        val cashVersion = versionRepository.findByVersionKey(configRepository.getDBName(), "cash");
        // Any non-zero value takes the local path; only a value of exactly 0 leads to the server
        // fetch.
        if (cashVersion.versionValue != 0) {
            val current =  repository.findCurrent(configRepository.getDBName());
            // Writes the current record's clientId and cashVersion, replacing any values already
            // stored under these keys.
            AppPrefs.set(sharedPreferences, "pref_cash_id", current.clientId);
            AppPrefs.set(sharedPreferences, "pref_cash_version", current.cashVersion)
        } else {
            // No cash version stored locally: pull the latest cash and orders from the server
            cashRepository.fetchDataLastest(token, configRepository.getDBName());
            // Orders are fetched after cash, with 1 as the last argument; the results of neither
            // call are checked here.
            orderRepository.fetchAllAsync(token, configRepository.getDBName(), 1);
        }
        // Right(true) is returned on both paths, so exceptions thrown by the repository calls
        // leave run rather than becoming a Left.
        return Either.Right(true)
    }

}
