/*
 * Loads carts for a list of ids from the configured database. Up to 1000 ids go to the repository
 * in one findByIds call. Longer lists are split into chunks, and the chunks are queried one after
 * another into a single result list.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.Utils
import javax.inject.Inject

open class SPGetCartByIdsUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMCart>, List<String>>(){

    override suspend fun run(params: List<String>): Either<Failure, List<SPMCart>> {
        // Exactly 1000 ids still take the single call. From 1001 ids on, the chunked path is used.
        if (params.size<=1000)
        {
            // On this path an exception from findByIds is not caught, unlike in the chunked loop.
            return Either.Right(repository.findByIds(config.getDBName(),params))
        }
        else{
            // Large id lists are queried in chunks of 500; a failing chunk is logged and returned as a failure
            val result=ArrayList<SPMCart>()
                var mapKeyChunked = Utils.chunkArrayList(params.toMutableList(), 500)
                for (i in mapKeyChunked.indices)
                {
                    try {
                        val data=repository.findByIds(config.getDBName(),mapKeyChunked[i])
                        result.addAll(data)
                    }
                    catch (e:Exception)
                    {
                        Log.e(
                            "TAG",
                            "handleNotificationVersion: ${e.message} ",
                            )
                        // The first failing chunk ends run, so results already gathered from
                        // earlier chunks are dropped. A null exception message becomes an empty
                        // failure text.
                        return Either.Left(Failure.Error(e.message ?: ""))
                    }

                }
            // Reached only when every chunk succeeded; the list holds the results of all chunks.
            return  Either.Right(result.toList())
        }
    }
}
