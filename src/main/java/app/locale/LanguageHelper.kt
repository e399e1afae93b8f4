/*
 * Maps language codes to display names and applies a stored language choice to a context's
 * resources. applyLocale reads the "language" key from PreferenceStore, sets the JVM default
 * locale, then updates the resource configuration of both the given context and its application
 * context.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import prefs.PreferenceStore
import java.util.Locale

object LanguageHelper {

    @JvmStatic
    fun getLanguageName(code: String): String {
        // Any code not listed, such as "pt" or "ja", falls through to "Português".
        return when (code) {
            "en" -> "English"
            "es" -> "Spanish"
            "fr" -> "French"
            "de" -> "German"
            "ar" -> "Arabic"
            "tr" -> "Turkish"
            "it" -> "Italian"
            "ro" -> "Romanian"
            "sv" -> "Swedish"
            "el" -> "Greek"
            "fi" -> "Finnish"
            "pl" -> "Polish"
            else -> "Português"
        }
    }

    // Applies the stored language (default "pt") to the context and its application context.
    @JvmStatic
    fun applyLocale(context: Context?) {
        val prefStore = PreferenceStore.preferences
        // Falls back to "pt" both when the store is absent and when the stored value is null.
        val language = prefStore?.getString("language", "pt") ?: "pt"
        // With a null context nothing happens; the default locale is left unchanged too.
        context?.let { ctx ->
            val applicationContext = ctx.applicationContext
            ctx.resources.let { resources ->
                Locale(language).let { locale ->
                    Locale.setDefault(locale)
                    Configuration().apply {
                        this.locale = locale
                        resources.updateConfiguration(this, resources.displayMetrics)
                        // The application context is updated with the given context's display
                        // metrics, not its own.
                        applicationContext.resources.updateConfiguration(this, resources.displayMetrics)
                    }
                    val configuration = resources.configuration.apply { setLocale(locale) }
                    applicationContext.createConfigurationContext(configuration)
                    ctx.createConfigurationContext(configuration)
                }
            }
        }
    }
}
