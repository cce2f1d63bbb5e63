/*
 * Wraps a Context localized to the LocaleManager's current language, computed once at
 * construction, so later language changes are not picked up.
 */
package app.payments

import android.content.Context
import core.storage.LocaleManager

class LocalizedContext(
    context: Context,
    val multiLanguage: LocaleManager
) {
    val localizedContext: Context =
        multiLanguage.createLocalizedContext(
            context,
            multiLanguage.getLanguage().code
        )
}
