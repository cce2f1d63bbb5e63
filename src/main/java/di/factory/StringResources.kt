/*
 * Bundles a context with string and locale helpers; createEntry returns a HintMessage only for a
 * non-null description, so createEntry("a", null) gives null.
 */
package di.factory

import android.content.Context
import app.message3.HintMessage
import core.storage.LocaleManager
import ru.briverio.core.utils.StringProvider

class StringResources(context: Context, val stringResolver: StringProvider, val multiLanguage: LocaleManager) {
    val context = context

    companion object {
        fun createEntry(text: String, description: String?): HintMessage? {
            return if (description != null) HintMessage(text, description) else null
        }
    }
}
