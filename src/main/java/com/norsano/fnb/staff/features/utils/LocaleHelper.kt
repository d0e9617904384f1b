package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    // A context whose resources use [language] ("vi", "en"), also made the default locale
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
