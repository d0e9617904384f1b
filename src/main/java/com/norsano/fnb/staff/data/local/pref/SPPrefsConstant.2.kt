package com.norsano.fnb.staff.data.local.pref

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.norsano.fnb.staff.domain.model.auth.SPMUser

// Values are kept per store: when a store id is set, the key gets "_<storeId>" appended
inline fun <reified T : Any> SharedPreferences.getPrefStore(
    pref: String,
    defaultValue: T
): T {
    val storeId = AppPrefs[
        this,
        "pref_store_id", 0
    ] ?: 0

    return if (storeId == 0)
        AppPrefs.get(
            this,
            pref,
            defaultValue
        ) ?: defaultValue
    else
        AppPrefs.get(
            this,
            "${pref}_$storeId",
            defaultValue
        ) ?: defaultValue
}

fun <T : Any> SharedPreferences.setPrefStore(
    pref: String,
    value: T
) {
    val storeId = AppPrefs[
        this,
        "pref_store_id",
        0
    ] ?: 0

    // Writes follow the same key rule as getPrefStore, so a value saved under one store id is only
    // read back while that id is set.
    if (storeId != 0)
        AppPrefs[
            this,
            "${pref}_$storeId"
        ] = value
    else
        AppPrefs[this, pref] = value
}

fun SharedPreferences.saveUser(user: SPMUser) {
    AppPrefs[this, "pref_account_id"] = user.accountId
    AppPrefs[this, "pref_account_type"] = user.accountType
    AppPrefs[this, "pref_email"] = user.email
    // Last name first, e.g. "Tran" and "Binh" give "Tran Binh".
    AppPrefs[this, "pref_cashier_name"] = user.lastName + " " + user.firstName
    if (user.accountOwner) {
        AppPrefs[this, "pref_owner_name"] = user.merchantName
        AppPrefs[this, "pref_cashier_role"] = "Owner"
    } else {
        AppPrefs[this, "pref_cashier_role"] = user.role?.name ?: "Chưa phân quyền"
        AppPrefs[this, "pref_role_id"] = user.role?.clientId ?: ""
    }

}

fun SharedPreferences.getImageQr(): Bitmap? {
    return try {
        val str = AppPrefs[this, "pref_image_qr", ""] ?: ""
        if (str.isEmpty()) {
            return null
        }
        // Bad Base64 throws and is caught below; bytes that are not an image make decodeByteArray
        // return null.
        val arr = Base64.decode(str, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(arr, 0, arr.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
