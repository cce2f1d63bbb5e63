/*
 * Supplies ApiService for dependency injection by having Retrofit create it from the instance that
 * the given provider returns; each get() call asks Retrofit for it again.
 */
package network

import api.ApiService
import di.checks.Preconditions
import retrofit2.Retrofit as RetrofitClient
import dagger.internal.Factory as Provider2
import di.LoginGraph

class ApiServiceProvider(val retrofitProvider: LoginGraph.RetrofitProvider) :
    Provider2<ApiService> {
    override fun get(): ApiService {
        // The cast throws ClassCastException if the provider yields anything other than a Retrofit
        // instance.
        val apiService = (retrofitProvider.get() as RetrofitClient).create(ApiService::class.java)
        Preconditions.checkProvidesReturnNotNull(apiService)
        return apiService
    }
}
