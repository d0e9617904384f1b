package com.norsano.fnb.staff.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in one TEXT column as a JSON array.
 */
class ListStringConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? =
        value?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }

    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Gson().toJson(it) }
}
