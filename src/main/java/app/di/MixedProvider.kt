/*
 * A Dagger factory whose get result depends on providerIndex. Index 0 reads an AppType from source
 * and returns one of two Int constants. Index 1 builds a PaymentsApi from the Retrofit instance
 * that source supplies. Any other index wraps a VirtualCardRepository in a new VirtualCardUseCase.
 * source must be the provider type the chosen branch casts to, or get throws ClassCastException.
 */
package app.di

import app.config.AppType
import retrofit2.Retrofit as AppConfig
import di.checks.Preconditions
import app.forwarding.ServiceLocator
import payments.api.PaymentsApi
import app.payments.bg.LorvaLioComponent
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import app.dashboard2.VirtualCardRepository
import app.dashboard2.VirtualCardUseCase

class MixedProvider(
    val source: LazyProvider<*>,
    val providerIndex: Int
) : Provider2<Any> {
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                // Every app type but Default takes the second Int (the build's AppType has no Main).
                when (this.source.get() as AppType) {
                    AppType.Default -> 2130903048
                    else -> 2130903045
                }
            }

            1 -> {
                val appConfig = (source as LorvaLioComponent.LorvaLioRetrofitProvider).get() as AppConfig
                // Each get creates a fresh service from the Retrofit instance.
                val service = ServiceLocator.createService(appConfig, "retrofit", PaymentsApi::class.java, "create(...)") as PaymentsApi
                Preconditions.checkProvidesReturnNotNull(service)
                service
            }
            else -> {
                val repository = source.get() as VirtualCardRepository
                // Each get builds a new use case around the repository returned by source.
                VirtualCardUseCase(repository)
            }

        }
    }
}
