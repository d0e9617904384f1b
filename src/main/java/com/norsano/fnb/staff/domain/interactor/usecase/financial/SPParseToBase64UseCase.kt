/*
 * Base64-encodes a whole file with Android's DEFAULT flags, which insert line breaks, and pairs
 * the text with true. It returns false instead when the file is too large.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import android.util.Base64

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

class SPParseToBase64UseCase@Inject constructor(val repository: SPFinancialRepository, val sharedPreferences: SharedPreferences, val config:SPConfigRepository)
     :UseCase<Pair<Boolean,String>,File>(){
    override suspend fun run(params: File): Either<Failure, Pair<Boolean, String>> {
        // All bytes are read before the size check, and the test is strictly greater than, so a
        // file of exactly 1,048,576 bytes is still encoded.
        val filebytes = FileInputStream(params).use { it.readBytes() }
        // Files over 1 MiB are rejected with an empty payload
        return if (filebytes.size > 1024 * 1024) Either.Right(false to "") else Either.Right(true to Base64.encodeToString(filebytes, Base64.DEFAULT))
    }
}
