/*
 * Wraps a Context so its resources use a requested language, building a configuration context only
 * when that language differs from the first configured locale.
 */
package com.brinedor.aimusic.utils.wrapper

import android.content.Context
import android.content.ContextWrapper
import java.util.Locale

class ContextWrapperUtil(context: Context) : ContextWrapper(context) {
    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            val config = context.resources.configuration
            val currentLocale = config.locales.get(0)
            // Only language codes are compared: with current locale en_US, "en" keeps the context
            // unchanged, "fr" switches, and an empty string never switches.
            if (language != "" && currentLocale.language != Locale(language).language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                config.setLocale(locale)
                return ContextWrapperUtil(context.createConfigurationContext(config))
            }
            return ContextWrapperUtil(context)
        }
    }
}
