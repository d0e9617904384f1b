/*
 * Stores and reads app settings in SharedPreferences through AppPrefs, keeping some values per
 * store. getPrefStore and setPrefStore read the active store id from pref_store_id on every call
 * and append it to the key. That id must therefore be saved before store-specific values are
 * written, or they land on the shared, unsuffixed key. saveUser copies a signed-in user into
 * several keys, getImageQr turns a stored Base64 string back into a bitmap, and SPPrefsConstant
 * names the keys and builds the same store-suffixed names.
 */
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
    // A missing pref_store_id reads as 0 through getInt's default; the trailing ?: 0 only covers a
    // null result.
    val storeId = AppPrefs[
        this,
        "pref_store_id", 0
    ] ?: 0

    // Store 0 means no active store, so the plain key is used; otherwise "pref_table_count" with
    // store 5 becomes "pref_table_count_5". The reified T picks the getter, so T must be String,
    // Int, Boolean, Float or Long, or AppPrefs throws UnsupportedOperationException.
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

/**
 * This function is not reified, so the value's runtime type picks the putter in AppPrefs.set. Any
 * type other than String, Int, Boolean, Float or Long throws UnsupportedOperationException, and
 * the write is applied asynchronously.
 */
fun <T : Any> SharedPreferences.setPrefStore(
    pref: String,
    value: T
) {
    val storeId = AppPrefs[
        this,
        "pref_store_id",
        0
    ] ?: 0

    // Uses the same key rule as getPrefStore, so a value written while store 5 is active is read
    // back only while pref_store_id is still 5.
    if (storeId != 0)
        AppPrefs[
            this,
            "${pref}_$storeId"
        ] = value
    else
        AppPrefs[this, pref] = value
}

/**
 * Each assignment opens its own editor and applies it, so the user is saved as several separate
 * writes rather than one batch. Any null field matches the String? branch of AppPrefs.set, and
 * putString with null removes that key.
 */
fun SharedPreferences.saveUser(user: SPMUser) {
    AppPrefs[this, "pref_account_id"] = user.accountId
    AppPrefs[this, "pref_account_type"] = user.accountType
    AppPrefs[this, "pref_email"] = user.email
    // Stored as last name, a space, then first name, so "A" and "B" give "A B".
    AppPrefs[this, "pref_cashier_name"] = user.lastName + " " + user.firstName
    // Owners get the fixed role "Owner" and their merchant name. pref_role_id is not touched in
    // this branch, so a role id saved earlier stays.
    if (user.accountOwner) {
        AppPrefs[this, "pref_owner_name"] = user.merchantName
        AppPrefs[this, "pref_cashier_role"] = "Owner"
    } else {
        // Without a role, a fixed fallback label is stored as the role name and an empty string as
        // the role id.
        AppPrefs[this, "pref_cashier_role"] = user.role?.name ?: "Chưa phân quyền"
        AppPrefs[this, "pref_role_id"] = user.role?.clientId ?: ""
    }

}

/**
 * Returns null when nothing is stored, when the text is not valid Base64 (decode throws and the
 * catch returns null), or when the bytes are not a decodable image, since decodeByteArray returns
 * null then.
 */
fun SharedPreferences.getImageQr(): Bitmap? {
    return try {
        val base64Image = AppPrefs[this, "pref_image_qr", ""] ?: ""
        if (base64Image.isEmpty()) {
            return null
        }
        val arr = Base64.decode(base64Image, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(arr, 0, arr.size)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}

/**
 * Key names for the preferences. A constant's name and its string can differ
 * (pref_menu_count_width stores under "pref_menu_count_hoz"), and only the string is saved, so
 * changing a value leaves existing data under the old key unread.
 */
object SPPrefsConstant {
    /**
     * The same file name that AppPrefs.sharedPreferences opens.
     */
    const val SP_SHARED_PREFS = "sp_shared_pref"

    /**
     * Follows the same rule as getPrefStore and setPrefStore: store 0 keeps pref, and store 3
     * turns "pref_code" into "pref_code_3".
     */
    fun getStorePref(storeId: Int, pref: String): String {
        return if (storeId == 0) pref else "${pref}_$storeId"
    }

    /**
     * Store-suffixed key for pref_device_owner_code; for example, store 7 gives
     * "pref_device_owner_code_7" and store 0 the bare key.
     */
    fun getDeviceCodePref(storeId: Int): String {
        return if (storeId == 0) {
            pref_device_owner_code
        } else {
            pref_device_owner_code + "_$storeId"
        }
    }

    const val pref_merchant_id = "pref_merchant_id"
    /**
     * Written by saveUser, holding either "Owner", the role name or the fallback label.
     */
    const val pref_cashier_role = "pref_cashier_role"
    const val pref_merchant_id_db = "pref_merchant_id_db"
    const val pref_cash_id = "pref_cash_id"
    const val pref_cash_version = "pref_cash_version"
    const val pref_need_log_in = "pref_need_log_in"
    /**
     * Read by getImageQr as a Base64-encoded image.
     */
    const val pref_image_qr = "pref_image_qr"

    // current active store id
    const val pref_store_id = "pref_store_id"
    const val pref_previous_store_id = "pref_previous_store_id"

    // staff sign in for the last activity
    const val pref_staff_info = "pref_staff_info"

    // table count of current active store
    const val pref_table_count = "pref_table_count"

    const val pref_store_id_host = "pref_store_id_host"
    const val pref_owner_name = "pref_owner_name"
    const val pref_device_owner_code = "pref_device_owner_code"
    const val pref_cashier_name = "pref_cashier_name"
    const val pref_store_name = "pref_store_name"
    const val pref_code = "pref_code"
    const val pref_order_number = "pref_order_number"
    const val pref_order_count = "pref_order_count"
    const val pref_menu_count_width = "pref_menu_count_hoz"
    const val language = "language"
    const val pref_setting_kitchen = "pref_setting_kitchen"
    const val pref_setting_tone = "pref_setting_tone"
    const val pref_quick_mode = "pref_quick_mode"
    const val pref_role_id = "pref_role_id"

    // device mã server_id
    const val pref_device_server_id = "pref_device_server_id"
    // account_id
    const val pref_account_id = "pref_account_id"
    // account_type
    const val pref_account_type = "pref_account_type"
    // check cash change
    const val pref_manage_cash = "pref_manage_cash"
    // token đăng nhập
    const val pref_token = "pref_token"
    // version cart
    const val pref_cart_version_active = "pref_cart_version_active"

    // version dữ liệu server
    const val pref_version_current = "pref_version_current"

    const val pref_login_by_admin = "pref_login_by_admin"

    const val pref_store_info = "pref_store_info"

    // mul store
    const val pref_mutil_store = "pref_mutil_store"

    // cài đặt mở tiền mặt
    const val pref_open_cash_drawer = "pref_open_cash_drawer"

    // cài đặt hiển thị cảnh báo out_of_stock lần sau
    const val pref_show_dialog_out_of_stock_later = "pref_show_dialog_out_of_stock_later"

    // cài đặt in thông tin đơn hủy
    const val pref_abort_print_info = "pref_abort_info"

    // store survey
    const val pref_survey_data = "pref_survey_data"

    // Load full order
    const val pref_load_full_order = "pref_load_full_order"

    // Cài đặt mở tiền mặt
    const val pref_init_cash = "pref_cash_initial"

    const val pref_fcm_token = "pref_fcm_token"

    const val pref_created_on = "pref_created_on"

    /**
     * The same key under which saveUser writes the user's email.
     */
    const val pref_store_email = "pref_email"
    const val pref_name = "pref_name"
}
