/*
 * Gets the local database file through AppDatabase.importDatabase and uploads it to the support
 * remote source as a multipart part named attachment. The request is authorised by the stored
 * token. The file name sent is the local file's own name, and the part body is typed
 * multipart/form-data.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.database

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.datasource.SPSupportRemoteSource
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class SPUploadDatabaseUseCase @Inject constructor(
    private val supportRemoteSource: SPSupportRemoteSource,
    private val configure: SPConfigRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<Boolean, UseCase.None>() {

    // Upload failures are only logged; the result is success unless the database file is missing.
    override suspend fun run(params: None): Either<Failure, Boolean> {
        try {
            val token = sharedPreferences.getString("pref_token", null) ?: ""
            val localFile = AppDatabase.importDatabase(context, configure.getDBName())
            // This early return is the only path on which the use case yields a Failure.
            if (localFile == null) return Either.Left(Failure.Error())
            // The value returned by requestApiWithFailure is discarded, so a server-side error
            // does not change the result. Exceptions thrown while building or sending the request
            // land in the catch below.
            requestApiWithFailure(
                supportRemoteSource.uploadDatabase(
                    token.toHeader(),
                    MultipartBody.Part.createFormData(
                        "attachment", localFile.name,
                        localFile.asRequestBody("multipart/form-data".toMediaType())
                    )
                )
            )
        } catch (e: Exception) {
            Log.v("DevLog", "exception $e")
        }
        return Either.Right(true)
    }
}
