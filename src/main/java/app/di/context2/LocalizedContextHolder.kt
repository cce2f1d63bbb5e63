/*
 * Builds, once at construction, a context localized to the language that the locale manager
 * currently reports.
 */
package app.di.context2

import android.content.Context
import core.storage.LocaleManager

class LocalizedContextHolder(context: Context, val multiLanguage: LocaleManager) {
    val localizedContext = multiLanguage.createLocalizedContext(context, multiLanguage.getLanguage().code)
}
