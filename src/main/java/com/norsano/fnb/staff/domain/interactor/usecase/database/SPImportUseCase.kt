/*
 * Returns the file that AppDatabase.importDatabase produces for the database name from config, and
 * turns a null result into a generic Failure.Error.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.database

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import java.io.File
import javax.inject.Inject

open class SPImportUseCase @Inject constructor(
    private val configure: SPConfigRepository,
    val context: Context
) : UseCase<File, UseCase.None>() {
    /**
     * The None parameter is ignored, and each call runs the import again.
     */
    override suspend fun run(params: None): Either<Failure, File> {
        val localFile = AppDatabase.importDatabase(context, configure.getDBName())
        return if (localFile == null) Either.Left(Failure.Error()) else Either.Right(localFile)
    }
}
