package di.providers

import app.config.AppType
import loanhistory.data.LoanHistoryRepositoryEuImpl
import loanhistory.data.LoanHistoryRepositoryImpl as LoanHistoryRepositoryRuImpl

class RuImplProvider(
    private val ru: dagger.internal.Provider<LoanHistoryRepositoryRuImpl>,
    private val eu: dagger.internal.Provider<LoanHistoryRepositoryEuImpl>,
    private val appType: dagger.internal.Provider<AppType>
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        val ruImpl = ru.get()
        // The EU implementation and the app type are resolved too, but the RU implementation is always used.
        eu.get()
        // Both return values are discarded; removing these calls would stop them being resolved.
        appType.get()
        dagger.internal.Preconditions.checkNotNullFromProvides(ruImpl)
        return ruImpl
    }
}
