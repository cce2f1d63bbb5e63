/*
 * Builds a Context once, at construction, localized to the locale manager's current language code.
 */
package di.factory

import android.content.Context
import core.storage.LocaleManager

class LocalizedContext(baseContext: Context, val multiLanguage: LocaleManager) {
    val localizedContext: Context =
        multiLanguage.createLocalizedContext(baseContext, multiLanguage.getLanguage().code)
}
