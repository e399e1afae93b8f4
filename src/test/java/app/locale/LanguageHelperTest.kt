/*
 * Robolectric tests for LanguageHelper: language codes map to native names, and applyLocale takes
 * the "language" value from PreferenceStore into both the app configuration and the JVM default
 * locale. The tests share PreferenceStore and Locale.getDefault(), so state one test leaves can
 * leak into the next.
 */
package app.locale

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PreferenceStore
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageHelperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun namesLanguages() {
        assertEquals("English", LanguageHelper.getLanguageName("en"))
        assertEquals("Português", LanguageHelper.getLanguageName("pt"))
    }

    @Test
    fun appliesStoredLanguage() {
        // Mutates the singleton; later tests see this store unless they reset it.
        PreferenceStore.preferences = app.getSharedPreferences("app", Context.MODE_PRIVATE)
        PreferenceStore.preferences!!.edit().putString("language", "fr").commit()
        LanguageHelper.applyLocale(app)
        assertEquals("fr", app.resources.configuration.locale.language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun defaultsAndNullContext() {
        // Without a store, the expected fallback language is "pt".
        PreferenceStore.preferences = null
        LanguageHelper.applyLocale(app)
        assertEquals("pt", app.resources.configuration.locale.language)
        // German differs from both "fr" and "pt", so the next assertion shows that a null context
        // left the default unchanged.
        Locale.setDefault(Locale.GERMAN)
        LanguageHelper.applyLocale(null)
        assertEquals(Locale.GERMAN, Locale.getDefault())
    }
}
