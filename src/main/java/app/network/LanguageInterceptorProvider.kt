/*
 * Builds a new LanguageInterceptor on every get(), taking the LocaleManager from its own provider
 * at that moment.
 */
package app.network

import core.storage.LocaleManager
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class LanguageInterceptorProvider(
    @JvmField val multiLanguageProvider: f_2<LocaleManager>
) : c_2<LanguageInterceptor> {
    override fun get(): LanguageInterceptor {
        val multiLanguage = multiLanguageProvider.get()
        return LanguageInterceptor(multiLanguage)
    }
}
