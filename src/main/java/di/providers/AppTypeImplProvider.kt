/*
 * Returns the loan history repository for the current AppType: Cee maps to the Cee implementation
 * and AppTypeSpecific to the RU API one, and both are requested from their providers on every
 * call.
 */
package di.providers

import app.config.AppType
import app.network.api.LoanHistoryRepositoryCeeImpl
import app.network.api.LoanHistoryRepositoryRuApi

class AppTypeImplProvider(
    private val appType: dagger.internal.Provider<AppType>,
    private val cee: dagger.internal.Provider<LoanHistoryRepositoryCeeImpl>,
    private val ru: dagger.internal.Provider<LoanHistoryRepositoryRuApi>
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        val type = appType.get()
        val ceeImpl = cee.get()
        val ruImpl = ru.get()
        // This when is an expression, so it must cover every AppType case; a new case fails
        // compilation until it gets a branch.
        val impl: Any = when (type) {
            AppType.Cee -> ceeImpl
            AppType.AppTypeSpecific -> ruImpl
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(impl)
        return impl
    }
}
