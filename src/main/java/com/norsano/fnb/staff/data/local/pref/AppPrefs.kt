package com.norsano.fnb.staff.data.local.pref

import android.content.Context
import android.content.SharedPreferences

object AppPrefs {
    fun customPrefs(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Groups the writes in one editor and saves them with apply(), which returns before the write
     * reaches disk.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    fun SharedPreferences.clearCache() {
        val editor = this.edit()
        editor.clear().commit()
        editor.apply()
    }

    /**
     * A null value falls into the String branch, since null matches String?, and putString with
     * null removes the key; any other type throws.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> edit {
                it.putString(key, value)
            }
            is Int -> edit {
                it.putInt(key, value)
            }
            is Boolean -> edit {
                it.putBoolean(key, value)
            }
            is Float -> edit {
                it.putFloat(key, value)
            }
            is Long -> edit {
                it.putLong(key, value)
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * finds value on given key.
     * [T] is the type of value
     * @param defaultValue optional default value - will take null for strings, false for bool and 0 for numeric values if [defaultValue] is not specified
     */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // Dispatch is on the requested type, not the stored one; reading a key saved under another
        // type makes the platform getter throw ClassCastException. Numeric and Boolean reads never
        // return null: a missing key gives 0 or false.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: 0) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: 0f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: 0L) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
