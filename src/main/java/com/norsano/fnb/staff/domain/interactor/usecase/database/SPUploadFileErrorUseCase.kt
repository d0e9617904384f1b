/*
 * Uploads a text file from a fixed path under external storage to the support remote source. It
 * uses the same uploadDatabase call and attachment field as the database upload, with the stored
 * token as header.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.database

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.datasource.SPSupportRemoteSource
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SPUploadFileErrorUseCase @Inject constructor(
    private val supportRemoteSource: SPSupportRemoteSource,
    private val configure: SPConfigRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<Boolean, UseCase.None>() {

    // Upload failures are only logged; the result is always success.
    override suspend fun run(params: None): Either<Failure, Boolean> {
        try {
            val token = sharedPreferences.getString("pref_token", null) ?: ""
            // The path is built from the external storage root, and the file is not checked for
            // existence here, unlike the null check in the database upload.
            val localFile = File(Environment.getExternalStorageDirectory().toString() + "/.hihi/sapo_error.txt")
            // The upload result is discarded, and any exception from building or sending the
            // request is caught and logged below.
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
