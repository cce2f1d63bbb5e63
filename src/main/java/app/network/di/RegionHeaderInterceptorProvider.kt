/*
 * Creates a RegionClientHeaderInterceptor from the TranslatorProvider's get() result, cast to
 * StringProvider; any other result fails with ClassCastException.
 */
package app.network.di

import dagger.internal.Factory
import ru.briverio.core.utils.StringProvider
import dependencies.TranslatorProvider

class RegionHeaderInterceptorProvider(
    private val multiLanguageProvider: TranslatorProvider
) : Factory<RegionClientHeaderInterceptor> {

    override fun get(): RegionClientHeaderInterceptor {
        return RegionClientHeaderInterceptor(
            multiLanguageProvider.get() as StringProvider
        )
    }
}
