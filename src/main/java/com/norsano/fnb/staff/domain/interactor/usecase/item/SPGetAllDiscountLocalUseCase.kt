/*
 * Makes sure discounts are cached locally. It reads the discounts stored in the configured
 * database. Only when none are found does it ask the discount repository to fetch them from the
 * server, sending the saved token as a header. Both paths return Right(true), so the result does
 * not say whether a fetch took place.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.discount.SPParamFilterDiscount
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import javax.inject.Inject

class SPGetAllDiscountLocalUseCase @Inject constructor(
        val discountRepository: SPDiscountRepository,
        val config: SPConfigRepository,
        var sharedPreferences: SharedPreferences) : UseCase<Boolean, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, Boolean> {
        val items = discountRepository.findAllLocal(config.getDBName())

        val token = sharedPreferences.getString("pref_token", null)
        // When no token is saved, the header is still sent, with an empty value, rather than being
        // left out.
        val headers = hashMapOf(Pair("X-Fnb-Token", token ?: ""))

        // Only fetch from the server when nothing is cached locally
        if (items.isNotEmpty())
            return Either.Right(true)
        else
            discountRepository.fetchAllAsync(headers, SPParamFilterDiscount(), config.getDBName())

        return Either.Right(true)
    }

}
