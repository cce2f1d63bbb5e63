/*
 * Supplies a MultiLanguageStringProvider by wrapping the LocaleManager from the injected provider;
 * each get() builds a new wrapper.
 */
package dependencies

import core.storage.LocaleManager
import ru.briverio.core.utils.MultiLanguageStringProvider
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

class TranslatorProvider(
    private val multiLanguageProvider: LazyProvider<LocaleManager>,
) : Provider2<MultiLanguageStringProvider> {
    override fun get(): MultiLanguageStringProvider {
        return MultiLanguageStringProvider(multiLanguageProvider.get())
    }
}
