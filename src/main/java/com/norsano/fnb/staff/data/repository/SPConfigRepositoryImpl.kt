/*
 * Exposes session and configuration values kept in SharedPreferences through AppPrefs as computed
 * properties, so every read returns what is stored at that moment. Staff, store and survey data
 * are stored as JSON and parsed with Gson on each access, with empty defaults when nothing is
 * stored. logOut and changeStore both set the need-log-in flag, cancel all WorkManager work and
 * tear down the socket and database layer, but they differ in which preferences they reset.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.data.local.db.AppDatabase
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.remote.socket.SPSocketProvider
import com.norsano.fnb.staff.domain.model.auth.SPMSurvey
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.utils.AppPreferences

import javax.inject.Inject

class SPConfigRepositoryImpl @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val gson: Gson
) : SPConfigRepository {
    /**
     * When the stored JSON is missing or empty, the return inside ifEmpty leaves the getter early
     * with a default SPMStaff instead of calling Gson.
     */
    override val staff: SPMStaff get() {
        return gson.fromJson(
            AppPrefs.get<String>(sharedPreferences, "pref_staff_info", "").orEmpty()
                .ifEmpty { return SPMStaff() },
            object : TypeToken<SPMStaff>() {}.type
        )
    }

    /**
     * A missing id counts as 0. For example, merchant 12 with store 0 gives "fnb_12_00.db", and
     * store 5 gives "fnb_12_5.db". The merchant id comes from "pref_merchant_id_db", which logOut
     * does not reset.
     */
    override fun getDBName(): String {
        val storeId = AppPrefs.get<Int>(sharedPreferences, "pref_store_id", null) ?: 0
        val merchantId =
            AppPrefs.get<Int>(sharedPreferences, "pref_merchant_id_db", null) ?: 0
        return if (storeId == 0)
            "fnb_${merchantId}_00.db"
        else
            "fnb_${merchantId}_${storeId}.db"
    }

    override val cashierName: String
        get() {
            val cashierName =
                AppPrefs.get<String>(sharedPreferences, "pref_cashier_name", null).orEmpty()
            val storeName =
                AppPrefs.get<String>(sharedPreferences, "pref_store_name", null).orEmpty()


            // Uses the cashier name when it is non-empty, otherwise the store name, otherwise "".
            // For example, cashier "" and store " Shop A " give "Shop A" after trimming.
            val displayName = if (cashierName.isEmpty()) {
                if (storeName.isNotEmpty()) storeName else {
                    if (cashierName.isNotEmpty()) cashierName else {
                        ""
                    }
                }
            } else cashierName

            return displayName.trim()
        }

    override val userType: String get() {
        return AppPrefs.get<String>(sharedPreferences, "pref_account_type", null).orEmpty()
    }

    override val userId: String get() {
        return AppPrefs.get<String>(sharedPreferences, "pref_account_id", null).orEmpty()
    }

    override val fullName: String
        get() {
            val cashierName =
                AppPrefs.get<String>(sharedPreferences, "pref_cashier_name", null).orEmpty()
            val ownerName =
                AppPrefs.get<String>(sharedPreferences, "pref_owner_name", null).orEmpty()

            // Prefers the cashier name over the owner name and removes every literal "null"
            // substring before trimming. For example, "null Anna" becomes "Anna".
            return when {
                cashierName.isEmpty() -> if (ownerName.isNotEmpty()) ownerName.replace(
                    "null",
                    ""
                ) else ""

                else -> cashierName.replace("null", "")
            }.trim()
        }

    /**
     * Returns null both when no staff JSON is stored and when the parsed staff has an empty
     * userName, so callers never receive an empty string.
     */
    override val userName: String? get() {
        var message = AppPrefs.get(sharedPreferences, "pref_staff_info", "")
        if (message.isNullOrEmpty())
            return null
        else {
            val user: SPMStaff = gson.fromJson(message, object : TypeToken<SPMStaff>() {}.type)
            if(user.userName.isEmpty()){
                return null;
            } else {
                return user.userName
            }
        }
    }

    override val isMerchantStaff: Boolean get() {
        // Reads the user from AppPreferences rather than from this repository's SharedPreferences,
        // and a null user counts as not merchant staff.
        val user = AppPreferences.user
        return user?.isMerchantStaff == true
    }

    /**
     * The elvis operator binds tighter than &&, so a missing login-by-admin flag becomes false and
     * only the flag is defaulted, not the whole expression.
     */
    override val isOwner: Boolean get() {
        return staff.isOwner() && AppPrefs.get<Boolean>(
            sharedPreferences,
            "pref_login_by_admin",
            null
        ) ?: false
    }

    override val cashierRole: String
        get() {
            // The fallback label applies only when the key is absent. After logOut with
            // loginByAdmin, the stored "" is returned as it is.
            return AppPrefs.get<String>(
                sharedPreferences,
                "pref_cashier_role",
                null
            ) ?: "Không xác định"
        }

    override val store: SPMStore get() {
        return gson.fromJson(
            AppPrefs.get<String>(sharedPreferences, "pref_store_info", "").orEmpty()
                .ifEmpty { return SPMStore() },
            object : TypeToken<SPMStore>() {}.type
        )
    }

    override fun logOut(loginByAdmin: Boolean, spSocketProvider: SPSocketProvider?): Boolean {
        // The token, cash drawer state and merchant id are reset on every logout, while the
        // identity fields below are cleared only when loginByAdmin is true.
        AppPrefs.set(sharedPreferences, "pref_need_log_in", true)
        AppPrefs.set(sharedPreferences, "pref_token", "")
        AppPrefs.set(sharedPreferences, "pref_cash_id", "")
        AppPrefs.set(sharedPreferences, "pref_cash_version", 0)
        AppPrefs.set(sharedPreferences, "pref_open_cash_drawer", false)
        AppPrefs.set(sharedPreferences, "pref_merchant_id", 0)
        if (loginByAdmin) {
            AppPrefs.set(sharedPreferences, "pref_cashier_name", "")
            AppPrefs.set(sharedPreferences, "pref_cashier_role", "")
            AppPrefs.set(sharedPreferences, "pref_owner_name", "")
            AppPrefs.set(sharedPreferences, "pref_account_id", "")
            AppPrefs.set(sharedPreferences, "pref_account_type", "")
            AppPrefs.set(sharedPreferences, "pref_email", "")
        }
        WorkManager.getInstance(SPApplication.instance).cancelAllWork()
        var success = true
        // All three teardown calls share one try block, so an exception from disconnect skips
        // closing the database and makes the method return false.
        try {
            spSocketProvider?.disconnect()
            AppDatabase.close()
            AppDatabaseApiImpl.exit()
        } catch (ex: Exception) {
            Log.d("SAPO", "Ex|=====>" + ex.message)
            ex.printStackTrace()
            success = false
        }
        return success
    }

    /**
     * Unlike logOut, this keeps the token and identity preferences and does not call
     * AppDatabase.close.
     */
    override fun changeStore(spSocketProvider: SPSocketProvider?): Boolean {
        AppPrefs.set(sharedPreferences, "pref_need_log_in", true)
        WorkManager.getInstance(SPApplication.instance).cancelAllWork()
        var success = true
        try {
            spSocketProvider?.disconnect()
            AppDatabaseApiImpl.exit()
        } catch (ex: Exception) {
            Log.d("SAPO", "Ex|=====>" + ex.message)
            ex.printStackTrace()
            success = false
        }
        return success
    }

    override val cashId: String?
        get() {
            return AppPrefs.get<String>(sharedPreferences, "pref_cash_id", null)
        }

    /**
     * A missing token becomes "" before toHeader builds the request header map.
     */
    override val header: Map<String, String> get() {
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token", null) ?: ""
        return token.toHeader()
    }

    override val token: String get() {
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token", null) ?: ""
        return token
    }

    override fun saveSurvey(user: SPMUser) {
        AppPrefs.set(sharedPreferences, "pref_created_on", user.createdOn)
        // The survey list is stored as JSON so that survey can parse it back with a
        // List<SPMSurvey> TypeToken.
        AppPrefs.set(sharedPreferences, "pref_survey_data", gson.toJson(user.surveyDatas))
    }

    override val survey: List<SPMSurvey> get() {
        // When no survey data is stored, an empty list is returned without calling Gson.
        return gson.fromJson(
            AppPrefs.get<String>(sharedPreferences, "pref_survey_data", "").orEmpty()
                .ifEmpty { return listOf<SPMSurvey>() },
            object : TypeToken<List<SPMSurvey>>() {}.type
        )
    }
}
