/*
 * Stores the notification ("message") version once per database. Stored version keys are checked
 * first; only when none is "message" does it fetch the current notification version with the token
 * header and hand it to the repository's first-version handler. Both paths return Right(true).
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import javax.inject.Inject

class SPGetVersionFirstNotificationUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val gson: Gson,
    val mConfigRepository: SPConfigRepository,
    val versionRepository: SPVersionRepository

) : UseCase<Boolean, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, Boolean> {
        val token = sharedPreferences.getString("pref_token", null)
        // A missing token still produces the header, with an empty string as its value.
        val headers = hashMapOf("X-Fnb-Token" to (token ?: ""))
        val dbName = mConfigRepository.getDBName()
        val versionList = versionRepository.findAll(dbName)
        val listVersionFind = mutableListOf<String>()
        // Only the keys matter: stored keys ["menu", "message"] take the early return below, while
        // ["menu"] goes on to fetch.
        versionList.forEach {
            listVersionFind.add(it.versionKey)
        }
        // The first notification version is only stored once
        if (listVersionFind.contains("message")) return Either.Right(true)

        val messageVersion = notificationRepository.getVersionNotification(headers)

        // The fetched version is wrapped with 0 as its first field and the "message" key that the
        // check above looks for.
        val messageDiffResponse = SPMVersionDiff(
            0,
            messageVersion,
            "message"
        )
        notificationRepository.handleFirstNotificationVersion(headers, mConfigRepository.getDBName(), messageDiffResponse)

        return Either.Right(true)

    }


}
