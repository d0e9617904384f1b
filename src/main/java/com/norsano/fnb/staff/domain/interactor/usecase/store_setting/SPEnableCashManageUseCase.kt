/*
 * Saves the cash-management setting as JSON in shared preferences and reports success. The
 * preference key includes the stored store id when that id is non-zero; otherwise a fallback key
 * is used.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store_setting

import android.content.SharedPreferences
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingCash
import javax.inject.Inject

class SPEnableCashManageUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val gson: Gson,
) :
    UseCase<Boolean, SPMStoreSettingCash>() {

    override suspend fun run(params: SPMStoreSettingCash): Either<Failure, Boolean> {
        // A null from toJson becomes an empty string, and that empty string is still written.
        val json = gson.toJson(params) ?: ""
        // the cash setting is stored per store when a store id is known
        val storeId = AppPrefs.get(sharedPreferences, "pref_store_id", 0) ?: 0
        // For example, store id 12 writes to pref_manage_cash_12, while an id of 0 or null writes
        // to pref_manage_cash.
        AppPrefs.set(
            sharedPreferences,
            if (storeId != 0) "pref_manage_cash_$storeId" else "pref_manage_cash",
            json
        )

        // This method has no path that returns a Left.
        return Either.Right(true)
    }
}
