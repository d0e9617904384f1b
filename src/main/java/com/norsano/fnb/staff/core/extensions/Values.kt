package com.norsano.fnb.staff.core.extensions

import java.util.Locale
import java.util.UUID

/** Now, in whole seconds since the epoch (as getClientTime); read anew at each use. */
val clientTime: Long
    get() = System.currentTimeMillis() / 1000

/** A new random UUID at each use (as getRandomId). */
val randomId: String
    get() = UUID.randomUUID().toString()

val currentLocale: Locale
    get() = Locale.getDefault()
