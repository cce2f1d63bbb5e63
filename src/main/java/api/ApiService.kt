package api

/**
 * The Retrofit service app/network/di/RetrofitProvider and network/ApiServiceProvider create; its callers call no
 * endpoint of it.
 */
interface ApiService
