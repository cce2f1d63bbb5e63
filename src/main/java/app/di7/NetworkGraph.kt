package app.di7

import app.common2.LoadCallbacks
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import app.network.LanguageInterceptorProvider
import app.network.di.ApiServiceFactory
import app.network.di.AuthenticatedClientProvider
import app.network.di.AuthenticatedRetrofitProvider
import app.network.di.AuthorizationInterceptor
import app.network.di.AuthorizationInterceptor2
import app.network.di.BindingFactory
import app.network.di.DefaultBindingFactory
import app.network.di.LoggingInterceptorFactory
import app.network.di.LoggingLogcatInterceptor
import app.network.di.MoshiFactory
import app.network.di.RegionHeaderInterceptorProvider
import app.network.di.RetrofitClientProvider
import app.network.di.AuthorizedRetrofitProvider
import app.network.di.UserAgentInterceptorProvider
import app.network.errors.AuthenticatedClientProvider as ResponseHandlerFactory
import auth.AccessTokenProvider
import auth.AuthRefreshGuard
import auth.DeviceTokenAuthenticator
import auth.SessionTokenAuthenticator
import com.squareup.moshi.Moshi
import core.storage.LocaleManager
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import dependencies.TranslatorProvider
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * The network half of [AppComponent], from the same factories and in its order: the public,
 * token (device-token refresh) and authorized (refresh-token refresh) Retrofit clients with their
 * interceptors and authenticators. AppComponent itself needs the session cleaner
 * (app/provider/prefs/SessionCleaner -> app/session/SessionInitializer, which resets every
 * screen's holder), so the application builds this part until all of it compiles.
 */
class NetworkGraph(
    localeManager: LocaleManager,
    accessTokenRepository: SessionStorage,
    sessionUseCase: LoadCallbacks,
    baseUrl: String,
    appVersion: String,
    isDebug: Boolean,
) {
    private val multiLanguageProvider: Provider<LocaleManager> = InstanceFactory.create(localeManager)
    private val tokenStorageProvider: Provider<SessionStorage> = InstanceFactory.create(accessTokenRepository)
    private val sessionUseCaseProvider: Provider<LoadCallbacks> = InstanceFactory.create(sessionUseCase)
    // AppComponent's language tag is what the client factories take as their base URL.
    private val languageTagProvider: Provider<String> = InstanceFactory.create(baseUrl)
    private val jsonParserProvider: Provider<Moshi> = cached(MoshiFactory.Holder.INSTANCE)
    private val baseInterceptorProvider: Provider<Interceptor> = cached(LoggingInterceptorFactory.Holder.instance)
    private val languageInterceptorProvider: Provider<Interceptor> = cached(LanguageInterceptorProvider(multiLanguageProvider))
    private val userAgentInterceptorProvider: Provider<Interceptor> = cached(
        UserAgentInterceptorProvider(InstanceFactory.create(appVersion), InstanceFactory.create(isDebug))
    )
    private val localeFactory = TranslatorProvider(multiLanguageProvider)
    private val localeInterceptorProvider: Provider<Interceptor> = cached(RegionHeaderInterceptorProvider(localeFactory))
    // AppComponent's HeadersInterceptorFactory stands nowhere in the tree: the factories' logcat
    // slot gets the logcat logger at its default level, which passes requests on unlogged.
    private val headersInterceptorProvider: Provider<Interceptor> =
        cached(javax.inject.Provider { HttpLoggingInterceptor(LoggingLogcatInterceptor()) })
    private val responseHandlerFactory = ResponseHandlerFactory(sessionUseCaseProvider, localeFactory)
    private val refreshLockProvider: Provider<AuthRefreshGuard> = cached(DefaultBindingFactory.SingletonHolder.instance)
    private val authInterceptorProvider: Provider<Interceptor> =
        cached(javax.inject.Provider { AuthorizationInterceptor2(tokenStorageProvider.get(), refreshLockProvider.get()) })
    private val errorInterceptorProvider: Provider<Interceptor> = cached(BindingFactory.SingletonHolder.instance)
    private val tokenInterceptorProvider: Provider<Interceptor> =
        cached(javax.inject.Provider { AuthorizationInterceptor(tokenStorageProvider.get(), refreshLockProvider.get()) })

    /** The public client: no auth interceptor and no authenticator. */
    val publicApiClientProvider: Provider<Retrofit> = cached(
        RetrofitClientProvider(
            baseInterceptorProvider, languageInterceptorProvider, userAgentInterceptorProvider,
            localeInterceptorProvider, headersInterceptorProvider, languageTagProvider,
            responseHandlerFactory, jsonParserProvider
        )
    )

    /** The refresh API (PUT /v2/auth/refresh) on its own client with the token interceptor. */
    val refreshApiProvider: Provider<AccessTokenProvider> = cached(
        ApiServiceFactory(
            tokenInterceptorProvider, baseInterceptorProvider, languageInterceptorProvider,
            userAgentInterceptorProvider, localeInterceptorProvider, headersInterceptorProvider,
            languageTagProvider, jsonParserProvider
        )
    )

    private val tokenAuthenticatorProvider: Provider<Authenticator> = cached(javax.inject.Provider {
        SessionTokenAuthenticator(
            SessionMapper, refreshApiProvider.get(), tokenStorageProvider.get(),
            sessionUseCaseProvider.get(), refreshLockProvider.get()
        )
    })
    private val authorizedHttpClientProvider: Provider<OkHttpClient> = cached(
        AuthenticatedClientProvider(
            authInterceptorProvider, userAgentInterceptorProvider, baseInterceptorProvider,
            languageInterceptorProvider, errorInterceptorProvider, localeInterceptorProvider,
            headersInterceptorProvider, tokenAuthenticatorProvider
        )
    )

    /** The authorized client: a 401 is answered by a refresh with the refresh token. */
    val authorizedApiClientProvider: Provider<Retrofit> = cached(
        AuthorizedRetrofitProvider(jsonParserProvider, languageTagProvider, authorizedHttpClientProvider, responseHandlerFactory)
    )

    private val refreshAuthenticatorProvider: Provider<Authenticator> = cached(javax.inject.Provider {
        DeviceTokenAuthenticator(
            refreshApiProvider.get(), tokenStorageProvider.get(), sessionUseCaseProvider.get(), refreshLockProvider.get()
        )
    })

    /** The token client: a 401 is answered by a refresh with the device token. */
    val tokenApiClientProvider: Provider<Retrofit> = cached(
        AuthenticatedRetrofitProvider(
            tokenInterceptorProvider, baseInterceptorProvider, languageInterceptorProvider,
            userAgentInterceptorProvider, localeInterceptorProvider, headersInterceptorProvider,
            languageTagProvider, refreshAuthenticatorProvider, responseHandlerFactory, jsonParserProvider
        )
    )

    /** The factories are typed loosely (raw in Dagger's Java); each is cached once, like DoubleCheck does. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cached(factory: javax.inject.Provider<*>): Provider<T> =
        DoubleCheck.provider(Provider { factory.get() as T })
}
