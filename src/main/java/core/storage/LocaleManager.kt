/*
 * Contract for reading and applying the app language: it exposes the current Language and its
 * code, sets a locale on a context and builds localized contexts from a context, a nullable code
 * or the application.
 */
package core.storage

import android.content.Context
import ru.briverio.lorvarix.RevoApplication

interface LocaleManager {
    fun getLanguage(): Language
    fun getLanguageCode(): String
    fun refresh()
    fun setLocale(context: Context, languageCode: String)
    fun getBaseContext(): Context
    fun createLocalizedContext(context: Context, languageCode: String?): Context
    fun wrapApplication(application: RevoApplication): Context

    sealed class Language(val code: String) {
        object RussianLanguage : Language("ru")
        object EnglishLanguage : Language("en")
        object BulgarianLanguage : Language("bg")
        object PolishLanguage : Language("pl")
        object RomanianLanguage : Language("ro")
    }
}
