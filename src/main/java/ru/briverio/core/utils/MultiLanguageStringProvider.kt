/*
 * Implements StringProvider using the base context of a LocaleManager and reports that manager's
 * language. Every lookup fetches the base context again instead of keeping one.
 */
package ru.briverio.core.utils

import android.annotation.SuppressLint
import core.storage.LocaleManager

class MultiLanguageStringProvider(val multiLanguage: LocaleManager) : StringProvider {

    override fun getCurrentLanguage(): LocaleManager.Language {
        return multiLanguage.getLanguage()
    }

    @SuppressLint("ResourceType")
    override fun getStringArray2(id: Int): List<String> {
        return multiLanguage.getBaseContext().resources.getStringArray(id).toList()
    }

    override fun getFormattedString(id: Int, vararg formatArgs: Any): String {
        // formatArgs are spread into Context.getString, which substitutes them into the resource's
        // format string.
        return multiLanguage.getBaseContext().getString(id, *formatArgs) ?: ""
    }

    override fun getString(messageResId: Int): String {
        return multiLanguage.getBaseContext().getString(messageResId) ?: ""
    }
}
