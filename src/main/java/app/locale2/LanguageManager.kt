/*
 * Keeps the chosen language, which is stored in SharedPreferences under "language_key". From that
 * language it derives both a localized Context and an API host name. setLocale stores a code and
 * calls refresh, which maps pl, ro, ru and bg to their hosts.
 */
package app.locale2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import core.storage.LocaleManager
import ru.briverio.lorvarix.RevoApplication
import java.util.Locale

class LanguageManager(
    private val context: Context,
    private val preferences: SharedPreferences
) : LocaleManager {

    /**
     * Read once at construction and defaults to "en" when nothing is stored; only setLocale
     * changes it afterwards.
     */
    private var language: String? = preferences.getString("language_key", "en")
    private var baseUrl: String = "api-poland.example"

    override fun refresh() {
        // For example, "en" leaves the host at its initial api-poland.example value.
        baseUrl = when (language) {
            "pl" -> "api-poland.example"
            "ro" -> "api-romania.example"
            "ru" -> "api-russia.example"
            "bg" -> "api-bulgaria.example"
            // any other language keeps the current host
            else -> baseUrl
        }
    }

    /**
     * When the stub.server.url system property is set, its URI host wins over the language host.
     */
    override fun getLanguageCode(): String =
        System.getProperty("stub.server.url")?.let { java.net.URI(it).host } ?: baseUrl

    override fun getLanguage(): LocaleManager.Language = when (language) {
        "pl" -> LocaleManager.Language.PolishLanguage
        "ro" -> LocaleManager.Language.RomanianLanguage
        "ru" -> LocaleManager.Language.RussianLanguage
        "bg" -> LocaleManager.Language.BulgarianLanguage
        else -> LocaleManager.Language.EnglishLanguage
    }

    override fun getBaseContext(): Context =
        createLocalizedContext(context, getLanguage().code)

    override fun wrapApplication(context: RevoApplication): Context {
        language?.let { refresh() }
        return createLocalizedContext(context, language)
    }

    override fun setLocale(context: Context, language: String) {
        preferences.edit().putString("language_key", language).commit()
        this.language = language
        refresh()
        language.let { refresh() }
        createLocalizedContext(context, this.language)
    }

    override fun createLocalizedContext(context: Context, lang: String?): Context {
        val locale = Locale(lang.toString())
        // Changes the process-wide default Locale as well as the returned context.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

}
