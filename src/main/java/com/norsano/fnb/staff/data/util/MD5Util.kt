package com.norsano.fnb.staff.data.util

import java.security.MessageDigest

object MD5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes, as Gravatar expects for a trimmed, lower-cased email.
     */
    fun md5Hex(message: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((message ?: "").trim().lowercase().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
