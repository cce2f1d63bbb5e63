package app.locale2

import android.content.Context
import android.content.SharedPreferences
import xd.c_2
import xd.f_2

class LanguageManagerProvider(
    private val preferencesProvider: f_2<SharedPreferences>,
    private val contextProvider: f_2<Context>
) : c_2<LanguageManager> {
    /**
     * The stored language is read once, when the LanguageManager is constructed.
     */
    override fun get(): LanguageManager {
        val preferences = preferencesProvider.get()
        val context = contextProvider.get()
        return LanguageManager(context, preferences)
    }
}
