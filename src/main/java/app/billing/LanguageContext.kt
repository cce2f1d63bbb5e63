/*
 * Wraps an Android Context in one localized to the language the LocaleManager reports when
 * constructed.
 */
package app.billing

import android.content.Context
import core.storage.LocaleManager

class LanguageContext(context: Context, val multiLanguage: LocaleManager) {

    val localizedContext: Context = multiLanguage.createLocalizedContext(context, multiLanguage.getLanguage().code)
}
