/*
 * Checks whether the cart's local version is current and, when it is not, fetches the cart again
 * by the same id and saves it to the database that the config names. Both return paths give a
 * Right, so the Boolean is the only signal to the caller: false means a refresh was fetched and
 * saved.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamLatestVersionRequest
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.utils.LogUtil
import javax.inject.Inject

open class SPCheckLatestCartUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<Boolean, SPCartModelView>() {

    override suspend fun run(params: SPCartModelView): Either<Failure, Boolean> {
        val latestVersion = params.lastVersion
        val header = config.header
        val cartId = params.clientId
        // Starts as true so that a failed version check counts as up to date and skips the fetch.
        var result = true

        LogUtil.error("Latest version $latestVersion ")
        val latestVersionParam = SPParamLatestVersionRequest(latestVersion)
        val latestDataCache = repository.checkLatestVersion(header, cartId, latestVersionParam)
        // A Left keeps true, while a Right carries the repository's Boolean; only a Right(false)
        // leads on to the fetch below.
        latestDataCache.either({
            result = true
        }, {
            result = it
        })
        LogUtil.debug(tag = "name1", msg = result.toString())
        if (result) {
            return Either.Right(true)
        }
        // Local cart is outdated: fetch the latest one and store it
        val latestVersionData = repository.fetchCartById(header, cartId)
        latestVersionData.eitherAsync({
            result = true
        }, {
            repository.save(config.getDBName(), it)
        })
        // Ends false only when the check answered false and the fetch succeeded, with the cart
        // saved; a failed fetch sets it back to true.
        return Either.Right(result)
    }

}
