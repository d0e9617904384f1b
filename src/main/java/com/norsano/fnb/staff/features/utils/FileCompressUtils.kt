package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileCompressUtils {
    /**
     * Copies a picked document into the cache folder under its own name (so its extension is kept)
     * and returns the copy; null when there is nothing to read.
     */
    fun from(context: Context?, uri: Uri?): File? {
        if (context == null || uri == null) return null
        val resolver = context.contentResolver
        var name = uri.lastPathSegment ?: "document"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0) ?: name
        }
        val file = File(context.cacheDir, name.substringAfterLast('/'))
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }
}
