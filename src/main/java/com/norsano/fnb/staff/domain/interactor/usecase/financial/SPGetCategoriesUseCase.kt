/*
 * Fetches categories from the financial repository and sends the stored token as the X-Fnb-Token
 * header. The two strings of the pair are passed as separate arguments, first then second, and the
 * repository's result is returned as it is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.SPCategoryResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import javax.inject.Inject

class SPGetCategoriesUseCase @Inject constructor(
        val repository: SPFinancialRepository,
        val sharedPreferences: SharedPreferences,
        val config: SPConfigRepository) : UseCase<SPCategoryResponse, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, SPCategoryResponse> {
        // An absent token becomes an empty string, so the header is always present.
        return repository.getCategories(hashMapOf("X-Fnb-Token" to sharedPreferences.getString("pref_token", null).orEmpty()), params.first, params.second)
    }

}
