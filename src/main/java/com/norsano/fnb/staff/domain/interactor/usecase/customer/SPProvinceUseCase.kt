/*
 * Makes sure province and district data are available: it reads the saved token, asks the receiver
 * repository whether provinces exist in the configured database, and if not fetches provinces and
 * districts in parallel through their repositories, returning true once finished.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDistrictRepository
import com.norsano.fnb.staff.domain.repository.SPReceiverRepository

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SPProvinceUseCase @Inject constructor(
    val spReceiverRepository: SPReceiverRepository,
    val spDistrictRepository: SPDistrictRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<Boolean, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, Boolean> {
        val token = with(AppPrefs) {
            sharedPreferences.get<String>("pref_token", null)
        } ?: ""
        val dbName =  config.getDBName()
        val isExist = spReceiverRepository.checkIsExistProvince(dbName)
        // Provinces and districts are fetched only when they are not stored locally yet
        if (!isExist) {
            // coroutineScope returns only after both children finish; if either fetch throws, the
            // other is cancelled and the exception leaves run, so no Either is returned.
            coroutineScope {
                val nProvinceInfo = async {
                    val key = token.toHeader()
                    val dbName =  config.getDBName()
                    spReceiverRepository.fetchAsync(key, dbName)
                }
                val nDistrictsInfo = async {
                    val key = token.toHeader()
                    val dbName =  config.getDBName()
                    spDistrictRepository.fetchAsync(key, dbName)
                }
                nProvinceInfo.await()
                nDistrictsInfo.await()
            }
        }

        // Right(true) is returned both when the data already existed and after a completed fetch.
        return Either.Right(true)
    }
}
