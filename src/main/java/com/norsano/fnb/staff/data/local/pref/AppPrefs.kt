package com.norsano.fnb.staff.data.local.pref

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.SPApplication
import kotlin.reflect.KClass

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

    // The same reads and writes for callers that pass the preferences first:
    // AppPrefs.get(sp, key, default), AppPrefs[sp, key] = value, and the older names below.
    @JvmName("getFrom")
    inline operator fun <reified T : Any> get(sp: SharedPreferences, key: String, defaultValue: T? = null): T? = sp.get(key, defaultValue)

    @JvmName("setTo")
    operator fun set(sp: SharedPreferences, key: String, value: Any?) {
        sp[key] = value
    }

    // Older names of SharedPreferences.get, used inside with(AppPrefs) { ... }
    @JvmName("getValueOf")
    inline fun <reified T : Any> SharedPreferences.getValue(key: String, defaultValue: T? = null): T? = get(key, defaultValue)
    @JvmName("getPrefOf")
    inline fun <reified T : Any> SharedPreferences.getPref(key: String, defaultValue: T? = null): T? = get(key, defaultValue)

    inline fun <reified T : Any> read(sp: SharedPreferences, key: String, defaultValue: T? = null): T? = sp.get(key, defaultValue)
    inline fun <reified T : Any> getPrefItem(sp: SharedPreferences, key: String, defaultValue: T? = null): T? = sp.get(key, defaultValue)
    inline fun <reified T : Any> getValue(sp: SharedPreferences, key: String, defaultValue: T? = null): T? = sp.get(key, defaultValue)
    inline fun <reified T : Any> getString(sp: SharedPreferences, key: String, defaultValue: T? = null): T? = sp.get(key, defaultValue)

    /** Reads [key] as the stored type; a missing key or a value of another type gives [defaultValue]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getValue(sp: SharedPreferences, key: String, clazz: KClass<T>, defaultValue: T?): T? =
        clazz.javaObjectType.let { if (it.isInstance(sp.all[key])) sp.all[key] as T else defaultValue }

    fun getString(key: String, defaultValue: String?, sp: SharedPreferences): String? = sp.getString(key, defaultValue)
    fun getInt(key: String, defaultValue: Int, sp: SharedPreferences): Int = sp.getInt(key, defaultValue)
    fun getPrefsString(sp: SharedPreferences, key: String): String? = sp.getString(key, null)
    fun getPrefString(key: String, sp: SharedPreferences): String? = sp.getString(key, null)

    // The app's sign-in token, sent as the X-Fnb-Token header.
    fun getToken(sp: SharedPreferences): String? = sp.getString("pref_token", null)
    fun prefToken(sp: SharedPreferences): String? = getToken(sp)
    fun getTokenDevice(sp: SharedPreferences): String? = getToken(sp)

    // The app's preferences file (the one the DI graph provides), for callers without injection.
    val sharedPreferences: SharedPreferences
        get() = customPrefs(SPApplication.getInstance(), "sp_shared_pref")
}
