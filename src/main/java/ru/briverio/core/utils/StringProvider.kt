/*
 * Looks up strings, formatted strings and string arrays by resource id, and reports the current
 * language.
 */
package ru.briverio.core.utils

import core.storage.LocaleManager

interface StringProvider {
    fun getCurrentLanguage(): LocaleManager.Language
    fun getStringArray2(id: Int) : List<String>
    fun getFormattedString(id: Int, vararg formatArgs: Any) : String
    fun getString(id: Int) : String
}
