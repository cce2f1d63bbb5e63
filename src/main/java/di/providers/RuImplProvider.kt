package di.providers

import app.config.AppType
import loanhistory.data.LoanHistoryRepositoryEuImpl
import loans.LoanHistoryRepositoryRuImpl

class RuImplProvider(
    private val ru: xd.f_2<LoanHistoryRepositoryRuImpl>,
    private val eu: xd.f_2<LoanHistoryRepositoryEuImpl>,
    private val appType: xd.f_2<AppType>
) : xd.c_2<Any> {
    override fun get(): Any {
        val ruImpl = ru.get()
        // The EU implementation and the app type are resolved too, but the RU implementation is always used.
        eu.get()
        // Both return values are discarded; removing these calls would stop them being resolved.
        appType.get()
        Kn.a_2.c(ruImpl)
        return ruImpl
    }
}
