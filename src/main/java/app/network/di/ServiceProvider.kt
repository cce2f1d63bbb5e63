/*
 * Returns a new ServiceRepository from a ServiceApi and a StringProvider when providerId is 0. For
 * any other id it returns a new LanguageContext from a Context and a LocaleManager. Both providers
 * are untyped and cast on each get(), so supplying them in the wrong order fails with
 * ClassCastException.
 */
package app.network.di

import android.content.Context
import app.billing.LanguageContext
import core.storage.LocaleManager
import dagger.internal.Factory
import dagger.internal.Provider
import ru.briverio.core.utils.StringProvider
import service.ServiceApi
import service.ServiceRepository

class ServiceProvider(
    private val firstDependency: Provider<*>,
    private val secondDependency: Provider<*>,
    private val providerId: Int,
) : Factory<Any> {

    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val api = firstDependency.get() as ServiceApi
                val stringResolver = secondDependency.get() as StringProvider

                ServiceRepository(api, stringResolver)
            }
            else -> {
                val context = firstDependency.get() as Context
                val localeManager = secondDependency.get() as LocaleManager

                LanguageContext(
                    context = context,
                    multiLanguage = localeManager
                )
            }
        }
    }
}
