package di.providers

import app.config.AppType
import app.network.api.LoanHistoryRepositoryCeeImpl
import app.network.api.LoanHistoryRepositoryRuApi

class AppTypeImplProvider(
    private val appType: xd.f_2<AppType>,
    private val cee: xd.f_2<LoanHistoryRepositoryCeeImpl>,
    private val ru: xd.f_2<LoanHistoryRepositoryRuApi>
) : xd.c_2<Any> {
    override fun get(): Any {
        val type = appType.get()
        // Both implementations are resolved on every call, though only one is returned.
        val ceeImpl = cee.get()
        val ruImpl = ru.get()
        // Has no else branch, so adding an AppType value breaks compilation here.
        val impl: Any = when (type) {
            AppType.Cee -> ceeImpl
            AppType.AppTypeSpecific -> ruImpl
        }
        Kn.a_2.c(impl)
        return impl
    }
}
