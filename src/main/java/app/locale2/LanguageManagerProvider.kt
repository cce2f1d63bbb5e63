/*
 * Creates a new LanguageManager on every get, taking SharedPreferences and Context from their
 * dagger providers, so each instance reads the stored language afresh.
 */
package app.locale2

import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Provider

class LanguageManagerProvider(
    private val preferencesProvider: Provider<SharedPreferences>,
    private val contextProvider: Provider<Context>
) : javax.inject.Provider<LanguageManager> {
    override fun get(): LanguageManager {
        val preferences = preferencesProvider.get()
        val context = contextProvider.get()
        return LanguageManager(context, preferences)
    }
}
