package network.api

import api.SeonApi
import dagger.internal.Provider
import retrofit2.Retrofit

/** The Seon API of a client (app/di/providers4/AdapterFactory builds the Seon repository on it). */
class ApiServiceProvider(private val retrofitProvider: Provider<Retrofit>) : Provider<SeonApi> {
    override fun get(): SeonApi = retrofitProvider.get().create(SeonApi::class.java)
}
