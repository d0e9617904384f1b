package com.norsano.fnb.staff.features.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.data.local.pref.AppPrefs

/**
 * Reads and writes the app's preferences file ("sp_shared_pref", the one the DI graph provides)
 * without injection. Strings and primitives are stored as they are, other objects as Gson JSON.
 * A missing key reads as "", 0, false, or null for objects, unless a default is given.
 */
object SharedPreferencesHelper {
    private val prefs: SharedPreferences
        get() = AppPrefs.customPrefs(SPApplication.getInstance(), "sp_shared_pref")

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        editor.apply()
    }

    operator fun <T> get(key: String, clazz: Class<T>): T = get(key, clazz, null)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, clazz: Class<T>, defaultValue: T?): T {
        val p = prefs
        return when (clazz) {
            String::class.java -> p.getString(key, defaultValue as String? ?: "")
            Int::class.java, Int::class.javaObjectType -> p.getInt(key, defaultValue as Int? ?: 0)
            Boolean::class.java, Boolean::class.javaObjectType -> p.getBoolean(key, defaultValue as Boolean? ?: false)
            Long::class.java, Long::class.javaObjectType -> p.getLong(key, defaultValue as Long? ?: 0L)
            Float::class.java, Float::class.javaObjectType -> p.getFloat(key, defaultValue as Float? ?: 0f)
            else -> p.getString(key, null)?.let { Gson().fromJson(it, clazz) } ?: defaultValue
        } as T
    }

    /** As [get], but a missing number reads as the type's minimum, i.e. "never". */
    @Suppress("UNCHECKED_CAST")
    fun <T> getMin(key: String, clazz: Class<T>): T =
        get(key, clazz, (if (clazz == Int::class.java || clazz == Int::class.javaObjectType) Int.MIN_VALUE else Long.MIN_VALUE) as T)
}
