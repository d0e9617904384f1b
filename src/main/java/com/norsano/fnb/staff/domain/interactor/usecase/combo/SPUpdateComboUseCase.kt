/*
 * Sends an update of one combo to the remote store. run reads the saved token and puts it in a
 * header map with the combo's client id, then asks the combo repository to update the record in
 * the database named by the config repository. The repository's failure or updated combo is
 * returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.combo.request.SPComboParam
import com.norsano.fnb.staff.data.entity.combo.request.SPComboRequest
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPUpdateComboUseCase @Inject constructor(
    val comboRepo: SPComboRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPMCombo, SPComboParam>() {

    override suspend fun run(params: SPComboParam): Either<Failure, SPMCombo> {
        // A missing token becomes an empty string, so the header is still built when no token is
        // saved.
        val token = sharedPreferences.getString("pref_token", "") ?: ""
        val generalHeader = HashMap<String, String>()
        generalHeader["X-Fnb-Token"] = token
        // The same client id goes both into this header and into the id argument of the update
        // below.
        generalHeader["X-Object-Id"] = params.clientId
        val bodyCombo =
            config.getDBName().let {
                comboRepo.updateRemote(
                    it,
                    header = generalHeader,
                    id = params.clientId,
                    combo = SPComboRequest(params)
                )
            }
        return bodyCombo
    }
}
