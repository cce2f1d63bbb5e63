package app.di

import app.advance.AppType
import retrofit2.Retrofit as AppConfig
import di.checks.Preconditions
import app.forwarding.ServiceLocator
import payments.api.PaymentsApi
import app.payments.bg.PaymentsComponentImpl
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import login.di.LoginComponentImpl
import app.dashboard2.VirtualCardRepository
import app.dashboard2.VirtualCardUseCase

/**
 * Index 0 yields an Int chosen by app type, index 1 yields the payments API, and any other index
 * yields a VirtualCardUseCase.
 */
class MixedProvider(
    val source: LazyProvider<*>,
    val providerIndex: Int
) : Provider2<Any> {
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                // This when has no else branch, so a new AppType value must get its own Int here
                // or this stops compiling.
                when ((this.source as LoginComponentImpl.AppTypeProvider).get() as AppType) {
                    AppType.Default -> 2130903048
                    AppType.Main -> 2130903045
                }
            }

            1 -> {
                val appConfig = (source as PaymentsComponentImpl.LorvaLioRetrofitProvider).get() as AppConfig
                val service = ServiceLocator.createService(appConfig, "retrofit", PaymentsApi::class.java, "create(...)") as PaymentsApi
                // A null service is rejected here rather than returned.
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            else -> {
                val repository = source.get() as VirtualCardRepository
                VirtualCardUseCase(repository)
            }

        }
    }
}
