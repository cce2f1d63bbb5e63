package dependencies

import core.storage.LocaleManager
import ru.briverio.core.utils.MultiLanguageStringProvider
import xd.LazyProvider
import xd.Provider2

class TranslatorProvider(
    private val multiLanguageProvider: LazyProvider<LocaleManager>,
) : Provider2<MultiLanguageStringProvider> {
    override fun get(): MultiLanguageStringProvider {
        // Every get() creates a new MultiLanguageStringProvider around the LocaleManager fetched
        // at that call.
        return MultiLanguageStringProvider(multiLanguageProvider.get())
    }
}
