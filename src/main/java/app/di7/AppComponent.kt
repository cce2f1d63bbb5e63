/*
 * Wires the application's object graph by hand. The constructor turns each factory into a provider
 * and passes earlier providers into later factories. The override methods then hand the results to
 * the feature dependency interfaces the class implements. Most providers are wrapped in
 * DoubleCheckedProvider, which builds its object on the first get() and returns that same object
 * afterwards under a lock; six use SingleCheckedProvider, which caches without locking. Network
 * calls run through one shared set of interceptors feeding four ApiClient instances and the
 * refresh API, which differ in the auth, error and response-handling pieces each adds.
 */
package app.di7

import account.AccountRepository
import accountstate.AccountState
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import retrofit2.Retrofit as ApiClient
import appconfig.AppConfigSource
import appinfo.AppInfo
import authdeps.AuthDependencies
import authdeps.AuthSessionDependencies
import buildinfo.BuildConfigSource
import buildinfo.BuildFlags
import cache.MemoryConfigCache
import cards.CardsDependencies
import chat.ChatSession as ChatClient
import chat.ChatClientFactory
import config.ConfigCache
import config.ConfigDefaults
import config.ConfigMapper
import configdi.AppInfoLabelFactory
import configdi.CacheSourceFactory
import configdi.ConfigApiFactory
import configdi.ConfigCacheFactory
import configdi.ConfigDefaultsFactory
import configdi.ConfigMapperFactory
import configdi.ConfigRepository
import configdi.ConfigRepositoryFactory
import configdi.RemoteConfigSourceFactory
import configdi.SettingsRepositoryFactory
import configdi.SettingsStorageFactory
import device.DeviceIdFactory
import features.DefaultFeatureToggles
import features.FeatureToggles
import feed.FeedDependencies
import headers.RequestHeaders
import okhttp3.Interceptor as RequestInterceptor
import dagger.internal.DoubleCheck as DoubleCheckedProvider
import dagger.internal.InstanceFactory as InstanceProvider
import dagger.internal.Provider as LazyProvider
import dagger.internal.SingleCheck as SingleCheckedProvider
import app.network.di.LoggingInterceptorFactory as BaseInterceptorFactory
import app.network.LanguageInterceptorProvider as LanguageInterceptorFactory
import interceptors.ViewGroupFactorySupplier
import com.squareup.moshi.Moshi as JsonParser
import core.storage.LocaleManager as MultiLanguage
import app.locale2.LanguageManagerProvider as MultiLanguageFactory
import languagevalues.MultiLanguageStringFactory
import loans.LoansDependencies
import locale.AccountStateFactory
import locale.LocaleDependencies
import dependencies.TranslatorProvider as LocaleFactory
import localestore.LocaleStore
import app.biometric.BiometricCipher as LogoutNotifier
import logoutdi.LogoutNotifierFactory
import maindeps.MainDependencies
import navigation.NavigationDependencies
import network.AccountApiFactory
import network.AccountDataSourceFactory
import network.AccountRepositoryFactory
import app.network.di.AuthInterceptorProvider as AuthInterceptorFactory
import app.network.di.AuthorizedRetrofitProvider as AuthorizedApiClientFactory
import app.network.di.AuthenticatedClientProvider as AuthorizedHttpClientFactory
import app.network.di.BindingFactory as ErrorInterceptorFactory
import app.network.di.TimedRetrofitProvider as ExternalApiClientFactory
import network.HeadersInterceptorFactory
import app.network.di.MoshiFactory as JsonParserFactory
import app.network.di.RegionHeaderInterceptorProvider as LocaleInterceptorFactory
import app.network.di.RetrofitClientProvider as PublicApiClientFactory
import app.network.di.ApiServiceFactory as RefreshApiFactory
import app.network.di.AuthRefreshFactory as RefreshAuthenticatorFactory
import app.network.di.DefaultBindingFactory as RefreshLockFactory
import app.network.di.AuthenticatedRetrofitProvider as TokenApiClientFactory
import app.network.di.SessionAuthFactory as TokenAuthenticatorFactory
import app.network.di.InterceptorFactory as TokenInterceptorFactory
import app.network.di.UserAgentInterceptorProvider as UserAgentInterceptorFactory
import notifications.NotificationsDependencies
import onboarding.OnboardingDependencies
import orders.OrdersDependencies
import payments.PaymentsApi
import paymentsapi.PaymentsApiFactory
import paymentsdeps.PaymentsDependencies
import paymentsdi.PaymentsRepositoryFactory
import paymentsdi.SessionInteractorFactory
import profile.PreferencesProfileStoreFactory
import profile.storage.ProfileStore
import profileapi.ProfileApiFactory
import app.profile.check.CountryGate
import app.profile.check.ProfileCountryGate
import profiledata.UserProfileReader
import app.navigation.Navigator as UserProfileRepository
import profiledi.LocaleStoreFactory
import profiledi.UserProfileReaderFactory
import auth.AuthRefreshGuard as RefreshLock
import auth.AccessTokenProvider as RefreshApi
import app.network.errors.AuthenticatedClientProvider as ResponseHandlerFactory
import ru.briverio.core.utils.MultiLanguageStringProvider
import ru.briverio.core.utils.ViewGroupFactory
import ru.briverio.lorvarix.RevoApplication
import scanner.ScannerDependencies
import app.contract.Labeled as DeviceSecurity
import securitydi.DeviceSecurityFactory
import app.loan2.SessionMapper as RefreshEvents
import session.RefreshEventsFactory
import app.loan2.AppInitializer as SessionGuard
import session.SessionInteractor
import app.loan2.SessionStorage as TokenSource
import app.loan2.UserProfileStore as UserSource
import app.provider.prefs.SessionCleaner as SessionController
import app.provider.prefs.DependencyProvider as SessionControllerFactory
import sessiondi.SessionGuardFactory
import app.session.SessionInitializer as SessionManager
import sessionstore.SessionManagerFactory
import settings.SettingsRepository
import settings.SettingsStorage
import settingsdeps.SettingsDependencies
import shops.ShopsDependencies
import app.loan2.SessionStorage as TokenStorage
import tokens.TokenStorageFactory
import app.loan2.UserProfileStore as UserStorage
import tokens.UserStorageFactory
import tracking.Tracker
import userprofile.UserProfileRepositoryFactory

/**
 * Application-wide object graph; builds every shared provider once and exposes
 * the instances to the feature modules through their dependency interfaces.
 */
class AppComponent(application: RevoApplication) : AuthDependencies, MainDependencies, OnboardingDependencies,
    PaymentsDependencies, SettingsDependencies, FeedDependencies, OrdersDependencies, CardsDependencies,
    NotificationsDependencies, AuthSessionDependencies, ScannerDependencies, NavigationDependencies,
    ShopsDependencies, LoansDependencies, LocaleDependencies {

    /**
     * The application passed to the constructor; application() returns it directly rather than
     * through applicationInstanceProvider, though both hold the same object.
     */
    @JvmField
    val app: RevoApplication
    @JvmField
    val configDefaultsProvider: LazyProvider<ConfigDefaults>
    @JvmField
    val configMapperProvider: LazyProvider<ConfigMapper>
    @JvmField
    val applicationInstanceProvider: InstanceProvider<Application>
    @JvmField
    val sharedPreferencesProvider: LazyProvider<SharedPreferences>
    @JvmField
    val settingsStorageProvider: LazyProvider<SettingsStorage>
    @JvmField
    val appInfoProvider: LazyProvider<AppInfo>
    @JvmField
    val appInfoLabelProvider: LazyProvider<String>
    @JvmField
    val buildConfigSourceProvider: LazyProvider<BuildConfigSource>
    @JvmField
    val settingsRepositoryProvider: LazyProvider<SettingsRepository>
    @JvmField
    val configCacheProvider: LazyProvider<MemoryConfigCache>
    @JvmField
    val baseInterceptorProvider: LazyProvider<RequestInterceptor>
    @JvmField
    val applicationContextProvider: LazyProvider<Context>
    @JvmField
    val multiLanguageProvider: LazyProvider<MultiLanguage>
    @JvmField
    val languageInterceptorProvider: LazyProvider<RequestInterceptor>
    @JvmField
    val appVersionProvider: LazyProvider<String>
    @JvmField
    val userAgentInterceptorProvider: LazyProvider<RequestInterceptor>
    /**
     * Kept as a bare factory with no caching wrapper; it is handed to the locale interceptor, the
     * profile repository, the response handler, the account data source, the locale store and the
     * session interactor.
     */
    @JvmField
    val localeFactory: LocaleFactory
    @JvmField
    val localeInterceptorProvider: LazyProvider<RequestInterceptor>
    @JvmField
    val headersInterceptorProvider: LazyProvider<RequestInterceptor>
    /**
     * Cached by DoubleCheckedProvider, so the first string computed is the one every later get()
     * returns for the life of this component.
     */
    @JvmField
    val languageTagProvider: LazyProvider<String>
    @JvmField
    val jsonParserProvider: LazyProvider<JsonParser>
    @JvmField
    val tokenStorageProvider: LazyProvider<TokenStorage>
    @JvmField
    val userStorageProvider: LazyProvider<UserStorage>
    @JvmField
    val chatAuthUrlProvider: LazyProvider<String>
    @JvmField
    val chatApiKeyProvider: LazyProvider<String>
    @JvmField
    val chatAppIdProvider: LazyProvider<String>
    @JvmField
    val chatClientFactory: ChatClientFactory
    @JvmField
    val deviceSecurityProvider: LazyProvider<DeviceSecurity>
    @JvmField
    val sessionGuardProvider: LazyProvider<SessionGuard>
    @JvmField
    val logoutNotifierProvider: LazyProvider<LogoutNotifier>
    /**
     * SingleCheckedProvider caches without a lock, so if two threads make the first get() at once,
     * each may run SessionManagerFactory and receive a different instance.
     */
    @JvmField
    val sessionManagerProvider: LazyProvider<SessionManager>
    @JvmField
    val userProfileRepositoryProvider: LazyProvider<UserProfileRepository>
    /**
     * Not wrapped in a cache; it is shared by responseHandlerFactory and both authenticators,
     * while sessionController() builds its result directly instead of going through it.
     */
    @JvmField
    val sessionControllerFactory: SessionControllerFactory
    @JvmField
    val responseHandlerFactory: ResponseHandlerFactory
    @JvmField
    val publicApiClientProvider: LazyProvider<ApiClient>
    @JvmField
    val configRepositoryProvider: LazyProvider<ConfigRepository>
    @JvmField
    val accountStateProvider: LazyProvider<AccountState>
    @JvmField
    val userProfileReaderProvider: LazyProvider<UserProfileReader>
    @JvmField
    val viewGroupFactoryProvider: LazyProvider<ViewGroupFactory>
    /**
     * One cached instance shared by the auth interceptor, the token interceptor and both
     * authenticators, so all four see the same lock object.
     */
    @JvmField
    val refreshLockProvider: LazyProvider<RefreshLock>
    @JvmField
    val authInterceptorProvider: LazyProvider<RequestInterceptor>
    @JvmField
    val errorInterceptorProvider: LazyProvider<RequestInterceptor>
    @JvmField
    val refreshEventsProvider: LazyProvider<RefreshEvents>
    @JvmField
    val tokenInterceptorProvider: LazyProvider<RequestInterceptor>
    @JvmField
    val refreshApiProvider: LazyProvider<RefreshApi>
    @JvmField
    val authorizedApiClientProvider: LazyProvider<ApiClient>
    @JvmField
    val environmentNameProvider: LazyProvider<String>
    @JvmField
    val accountRepositoryProvider: LazyProvider<AccountRepository>
    @JvmField
    val deviceIdFactory: DeviceIdFactory
    @JvmField
    val localeStoreProvider: LazyProvider<LocaleStore>
    @JvmField
    val paymentsApiProvider: LazyProvider<PaymentsApi>
    @JvmField
    val sessionInteractorProvider: LazyProvider<SessionInteractor>
    @JvmField
    val tokenApiClientProvider: LazyProvider<ApiClient>
    @JvmField
    val externalApiClientProvider: LazyProvider<ApiClient>
    @JvmField
    val debugFlagProvider: LazyProvider<Boolean>
    @JvmField
    val trackerProvider: LazyProvider<Tracker>
    @JvmField
    val profileStoreProvider: LazyProvider<ProfileStore>
    @JvmField
    val profileCountryGateProvider: LazyProvider<ProfileCountryGate>
    @JvmField
    val featureTogglesProvider: LazyProvider<DefaultFeatureToggles>
    @JvmField
    val buildFlagsProvider: LazyProvider<BuildFlags>
    @JvmField
    val flavorNameProvider: LazyProvider<String>

    /**
     * Runs top to bottom. Each factory receives only providers assigned above it, and Kotlin
     * rejects reading a val before it is assigned, so moving a line above its inputs will not
     * compile. Wrapping only stores the factory; DoubleCheckedProvider calls it on the first
     * get().
     */
    init {
        app = application
        configDefaultsProvider = DoubleCheckedProvider.provider(ConfigDefaultsFactory.InstanceHolder.INSTANCE)
        // Kept local because only the config mapper consumes it.
        val configKeysProvider = DoubleCheckedProvider.provider(ConfigKeysFactory.InstanceHolder.INSTANCE)
        configMapperProvider = DoubleCheckedProvider.provider(ConfigMapperFactory(configKeysProvider))
        applicationInstanceProvider = InstanceProvider.create(application)
        // This one cached SharedPreferences feeds settings storage, the language manager, token
        // and user storage, the session guard and manager, the profile repository and the profile
        // store.
        sharedPreferencesProvider = DoubleCheckedProvider.provider(SharedPreferencesFactory(applicationInstanceProvider))
        settingsStorageProvider = DoubleCheckedProvider.provider(SettingsStorageFactory(sharedPreferencesProvider))
        appInfoProvider = DoubleCheckedProvider.provider(AppInfoFactory.InstanceHolder.INSTANCE)
        appInfoLabelProvider = DoubleCheckedProvider.provider(AppInfoLabelFactory(appInfoProvider))
        buildConfigSourceProvider = DoubleCheckedProvider.provider(BuildConfigSourceFactory.InstanceHolder.INSTANCE)
        // The settings repository combines the stored settings with the app info, its label and
        // the build config source, all from the cached providers above.
        settingsRepositoryProvider = DoubleCheckedProvider.provider(
            SettingsRepositoryFactory(
                settingsStorageProvider,
                appInfoLabelProvider,
                appInfoProvider,
                buildConfigSourceProvider
            )
        )
        val cacheSourceProvider = DoubleCheckedProvider.provider(CacheSourceFactory.InstanceHolder.INSTANCE)
        configCacheProvider = DoubleCheckedProvider.provider(ConfigCacheFactory(cacheSourceProvider))
        // The base interceptor goes into every HTTP client built below: public, refresh,
        // authorized, token and external.
        baseInterceptorProvider = DoubleCheckedProvider.provider(BaseInterceptorFactory.Holder.instance)
        applicationContextProvider = DoubleCheckedProvider.provider(ApplicationContextFactory(applicationInstanceProvider))
        // The language manager reads both the shared preferences and the application context, so
        // both providers must exist before this line.
        multiLanguageProvider = DoubleCheckedProvider.provider(
            MultiLanguageFactory(sharedPreferencesProvider, applicationContextProvider)
        )
        // Used by every client except the external one, which is built without it.
        languageInterceptorProvider = DoubleCheckedProvider.provider(LanguageInterceptorFactory(multiLanguageProvider))
        appVersionProvider = DoubleCheckedProvider.provider(AppVersionFactory.InstanceHolder.INSTANCE)
        val deviceNameProvider = DoubleCheckedProvider.provider(DeviceNameFactory.InstanceHolder.INSTANCE)
        // Combines the app version with the device name; like the base interceptor, it is added to
        // all five clients.
        userAgentInterceptorProvider = DoubleCheckedProvider.provider(
            UserAgentInterceptorFactory(appVersionProvider, deviceNameProvider)
        )
        localeFactory = LocaleFactory(multiLanguageProvider)
        localeInterceptorProvider = DoubleCheckedProvider.provider(LocaleInterceptorFactory(localeFactory))
        headersInterceptorProvider = DoubleCheckedProvider.provider(HeadersInterceptorFactory.InstanceHolder.INSTANCE)
        // The numeric argument is passed through unchanged. Because the result is cached, later
        // changes held by multiLanguageProvider do not alter the string that this provider
        // returns.
        languageTagProvider = DoubleCheckedProvider.provider(MultiLanguageStringFactory(multiLanguageProvider, 1))
        jsonParserProvider = DoubleCheckedProvider.provider(JsonParserFactory.Holder.INSTANCE)
        // Token and user storage are built from the same preferences and JSON parser;
        // tokenSource() and userSource() return these same cached objects.
        tokenStorageProvider = DoubleCheckedProvider.provider(
            TokenStorageFactory(sharedPreferencesProvider, jsonParserProvider)
        )
        userStorageProvider = DoubleCheckedProvider.provider(
            UserStorageFactory(sharedPreferencesProvider, jsonParserProvider)
        )
        chatAuthUrlProvider = DoubleCheckedProvider.provider(ChatAuthUrlFactory.InstanceHolder.INSTANCE)
        chatApiKeyProvider = DoubleCheckedProvider.provider(ChatApiKeyFactory.InstanceHolder.INSTANCE)
        chatAppIdProvider = DoubleCheckedProvider.provider(ChatAppIdFactory.InstanceHolder.INSTANCE)
        // A plain, uncached factory used only as an input to SessionManagerFactory; chatClient()
        // builds its client separately from the same providers.
        chatClientFactory = ChatClientFactory(
            applicationContextProvider,
            chatAuthUrlProvider,
            chatApiKeyProvider,
            chatAppIdProvider
        )
        deviceSecurityProvider = DoubleCheckedProvider.provider(DeviceSecurityFactory.InstanceHolder.INSTANCE)
        sessionGuardProvider = DoubleCheckedProvider.provider(
            SessionGuardFactory(deviceSecurityProvider, sharedPreferencesProvider)
        )
        logoutNotifierProvider = DoubleCheckedProvider.provider(LogoutNotifierFactory.InstanceHolder.INSTANCE)
        // Unlike most of the graph, the session manager, profile API, refresh events, locale store
        // and both authenticators use single-checked caching.
        sessionManagerProvider = SingleCheckedProvider.provider(
            SessionManagerFactory(
                sharedPreferencesProvider,
                tokenStorageProvider,
                userStorageProvider,
                chatClientFactory,
                sessionGuardProvider,
                logoutNotifierProvider
            )
        )
        val profileApiProvider = SingleCheckedProvider.provider(ProfileApiFactory.InstanceHolder.INSTANCE)
        userProfileRepositoryProvider = DoubleCheckedProvider.provider(
            UserProfileRepositoryFactory(
                profileApiProvider,
                sharedPreferencesProvider,
                localeFactory,
                applicationContextProvider
            )
        )
        // Both inputs are cached, so every SessionController this factory produces works on the
        // same manager and profile repository.
        sessionControllerFactory = SessionControllerFactory(sessionManagerProvider, userProfileRepositoryProvider)
        // The response handler goes into the public, authorized, token and external clients, but
        // not into the refresh API.
        responseHandlerFactory = ResponseHandlerFactory(sessionControllerFactory, localeFactory)
        // The public client has neither an auth or token interceptor nor an authenticator; any
        // request made through it carries only the shared header interceptors.
        publicApiClientProvider = DoubleCheckedProvider.provider(
            PublicApiClientFactory(
                baseInterceptorProvider,
                languageInterceptorProvider,
                userAgentInterceptorProvider,
                localeInterceptorProvider,
                headersInterceptorProvider,
                languageTagProvider,
                responseHandlerFactory,
                jsonParserProvider
            )
        )
        // The config API is built on the public client, so config fetches go out without the auth
        // interceptor.
        val configApiProvider = DoubleCheckedProvider.provider(ConfigApiFactory(publicApiClientProvider))
        val remoteConfigSourceProvider = DoubleCheckedProvider.provider(
            RemoteConfigSourceFactory(configApiProvider, appInfoProvider)
        )
        // The same cached settings repository fills two parameters, so both receive one instance.
        // Defaults, mapper, cache and remote source complete the inputs.
        configRepositoryProvider = DoubleCheckedProvider.provider(
            ConfigRepositoryFactory(
                configDefaultsProvider,
                configMapperProvider,
                settingsRepositoryProvider,
                settingsRepositoryProvider,
                configCacheProvider,
                remoteConfigSourceProvider
            )
        )
        // Both the account state and the profile reader derive from the one cached profile
        // repository; the reader's numeric argument is passed through unchanged.
        accountStateProvider = DoubleCheckedProvider.provider(AccountStateFactory(userProfileRepositoryProvider))
        userProfileReaderProvider = DoubleCheckedProvider.provider(UserProfileReaderFactory(userProfileRepositoryProvider, 1))
        viewGroupFactoryProvider = DoubleCheckedProvider.provider(ViewGroupFactorySupplier.InstanceHolder.INSTANCE)
        refreshLockProvider = DoubleCheckedProvider.provider(RefreshLockFactory.SingletonHolder.instance)
        authInterceptorProvider = DoubleCheckedProvider.provider(
            AuthInterceptorFactory(tokenStorageProvider, refreshLockProvider)
        )
        // The error interceptor is attached only to the authorized HTTP client.
        errorInterceptorProvider = DoubleCheckedProvider.provider(ErrorInterceptorFactory.SingletonHolder.instance)
        // Its only consumer is the token authenticator below.
        refreshEventsProvider = SingleCheckedProvider.provider(RefreshEventsFactory.InstanceHolder.INSTANCE)
        // Built from the same token storage and lock as the auth interceptor; it is used by the
        // refresh API and the token client.
        tokenInterceptorProvider = DoubleCheckedProvider.provider(
            TokenInterceptorFactory(tokenStorageProvider, refreshLockProvider)
        )
        // The refresh API carries the token interceptor plus the shared header interceptors, but
        // no response handler and no authenticator.
        refreshApiProvider = DoubleCheckedProvider.provider(
            RefreshApiFactory(
                tokenInterceptorProvider,
                baseInterceptorProvider,
                languageInterceptorProvider,
                userAgentInterceptorProvider,
                localeInterceptorProvider,
                headersInterceptorProvider,
                languageTagProvider,
                jsonParserProvider
            )
        )
        // Kept local for the authorized HTTP client. It is the only consumer of
        // refreshEventsProvider and, unlike the refresh authenticator, also takes the profile
        // repository.
        val tokenAuthenticatorProvider = SingleCheckedProvider.provider(
            TokenAuthenticatorFactory(
                refreshEventsProvider,
                refreshApiProvider,
                tokenStorageProvider,
                sessionControllerFactory,
                userProfileRepositoryProvider,
                refreshLockProvider
            )
        )
        // The authorized client's interceptor set is the auth interceptor, the shared header
        // interceptors and the error interceptor, with the token authenticator attached.
        val authorizedHttpClientProvider = DoubleCheckedProvider.provider(
            AuthorizedHttpClientFactory(
                authInterceptorProvider,
                userAgentInterceptorProvider,
                baseInterceptorProvider,
                languageInterceptorProvider,
                errorInterceptorProvider,
                localeInterceptorProvider,
                headersInterceptorProvider,
                tokenAuthenticatorProvider
            )
        )
        // Wraps the authorized HTTP client with the parser, language tag and response handler; the
        // account and payments APIs are both built on it.
        authorizedApiClientProvider = DoubleCheckedProvider.provider(
            AuthorizedApiClientFactory(
                jsonParserProvider,
                languageTagProvider,
                authorizedHttpClientProvider,
                responseHandlerFactory
            )
        )
        environmentNameProvider = DoubleCheckedProvider.provider(EnvironmentNameFactory.InstanceHolder.INSTANCE)
        // The account chain runs API, then data source (with the locale factory and a numeric
        // argument), then repository, which also takes token storage.
        val accountApiProvider = DoubleCheckedProvider.provider(AccountApiFactory(authorizedApiClientProvider))
        val accountDataSourceProvider = DoubleCheckedProvider.provider(
            AccountDataSourceFactory(accountApiProvider, localeFactory, 0)
        )
        accountRepositoryProvider = DoubleCheckedProvider.provider(
            AccountRepositoryFactory(accountDataSourceProvider, tokenStorageProvider)
        )
        // Uncached, like localeFactory; the session interactor receives the factory itself.
        deviceIdFactory = DeviceIdFactory(applicationContextProvider)
        localeStoreProvider = SingleCheckedProvider.provider(LocaleStoreFactory(localeFactory, 1))
        // The payments API is passed both to the payments repository and straight to the session
        // interactor, so both use the same cached instance.
        paymentsApiProvider = DoubleCheckedProvider.provider(PaymentsApiFactory(authorizedApiClientProvider))
        val paymentsRepositoryProvider = DoubleCheckedProvider.provider(PaymentsRepositoryFactory(paymentsApiProvider))
        sessionInteractorProvider = DoubleCheckedProvider.provider(
            SessionInteractorFactory(
                deviceIdFactory,
                localeStoreProvider,
                paymentsRepositoryProvider,
                paymentsApiProvider,
                userStorageProvider,
                localeFactory
            )
        )
        // The token client's authenticator takes fewer inputs than the authorized client's: no
        // refresh events and no profile repository.
        val refreshAuthenticatorProvider = SingleCheckedProvider.provider(
            RefreshAuthenticatorFactory(
                refreshApiProvider,
                tokenStorageProvider,
                sessionControllerFactory,
                refreshLockProvider
            )
        )
        // Carries the token interceptor rather than the auth interceptor, plus the refresh
        // authenticator and the response handler.
        tokenApiClientProvider = DoubleCheckedProvider.provider(
            TokenApiClientFactory(
                tokenInterceptorProvider,
                baseInterceptorProvider,
                languageInterceptorProvider,
                userAgentInterceptorProvider,
                localeInterceptorProvider,
                headersInterceptorProvider,
                languageTagProvider,
                refreshAuthenticatorProvider,
                responseHandlerFactory,
                jsonParserProvider
            )
        )
        // The external client has its own base URL provider, with no language, auth or token
        // interceptor and no authenticator.
        val externalUrlProvider = DoubleCheckedProvider.provider(ExternalUrlFactory.InstanceHolder.INSTANCE)
        externalApiClientProvider = DoubleCheckedProvider.provider(
            ExternalApiClientFactory(
                baseInterceptorProvider,
                userAgentInterceptorProvider,
                localeInterceptorProvider,
                headersInterceptorProvider,
                externalUrlProvider,
                responseHandlerFactory,
                jsonParserProvider
            )
        )
        debugFlagProvider = DoubleCheckedProvider.provider(DebugFlagFactory.InstanceHolder.INSTANCE)
        trackerProvider = DoubleCheckedProvider.provider(TrackerFactory.InstanceHolder.INSTANCE)
        profileStoreProvider = DoubleCheckedProvider.provider(
            PreferencesProfileStoreFactory(sharedPreferencesProvider, jsonParserProvider)
        )
        // ProfileStoreFactory wraps the cached profile store in a ProfileCountryGate; the caching
        // here makes countryGate() return one gate throughout.
        profileCountryGateProvider = DoubleCheckedProvider.provider(ProfileStoreFactory(profileStoreProvider))
        featureTogglesProvider = DoubleCheckedProvider.provider(FeatureTogglesFactory.InstanceHolder.INSTANCE)
        buildFlagsProvider = DoubleCheckedProvider.provider(BuildFlagsFactory.InstanceHolder.INSTANCE)
        flavorNameProvider = DoubleCheckedProvider.provider(FlavorNameFactory.InstanceHolder.INSTANCE)
    }

    override fun tokenApiClient(): ApiClient {
        return tokenApiClientProvider.get()
    }

    override fun deviceSecurity(): DeviceSecurity {
        return deviceSecurityProvider.get()
    }

    /**
     * Returns the cached ProfileCountryGate typed as CountryGate.
     */
    override fun countryGate(): CountryGate {
        return profileCountryGateProvider.get()
    }

    override fun publicApiClient(): ApiClient {
        return publicApiClientProvider.get()
    }

    override fun logoutNotifier(): LogoutNotifier {
        return logoutNotifierProvider.get()
    }

    override fun buildFlags(): BuildFlags {
        return buildFlagsProvider.get()
    }

    override fun profileStore(): ProfileStore {
        return profileStoreProvider.get()
    }

    /**
     * Returns the stored application without going through a provider.
     */
    override fun application(): Application {
        return app
    }

    override fun appVersion(): String {
        return appVersionProvider.get()
    }

    override fun settingsRepository(): SettingsRepository {
        return settingsRepositoryProvider.get()
    }

    override fun appInfo(): AppInfo {
        return appInfoProvider.get()
    }

    /**
     * Returns the same cached instance as logoutNotifier(), for a second dependency interface.
     */
    override fun sessionLogoutNotifier(): LogoutNotifier {
        return logoutNotifierProvider.get()
    }

    /**
     * Returns the cached DefaultFeatureToggles typed as its FeatureToggles interface.
     */
    override fun featureToggles(): FeatureToggles {
        return featureTogglesProvider.get()
    }

    override fun userSource(): UserSource {
        return userStorageProvider.get()
    }

    override fun tracker(): Tracker {
        return trackerProvider.get()
    }

    override fun externalApiClient(): ApiClient {
        return externalApiClientProvider.get()
    }

    override fun authorizedApiClient(): ApiClient {
        return authorizedApiClientProvider.get()
    }

    override fun sharedPreferences(): SharedPreferences {
        return sharedPreferencesProvider.get()
    }

    override fun tokenSource(): TokenSource {
        return tokenStorageProvider.get()
    }

    override fun jsonParser(): JsonParser {
        return jsonParserProvider.get()
    }

    override fun buildConfigSource(): BuildConfigSource {
        return buildConfigSourceProvider.get()
    }

    /**
     * Builds a new SessionController on every call; only its two inputs are cached.
     */
    override fun sessionController(): SessionController {
        return SessionController(sessionManagerProvider.get(), userProfileRepositoryProvider.get())
    }

    override fun sessionInteractor(): SessionInteractor {
        return sessionInteractorProvider.get()
    }

    override fun environmentName(): String {
        return environmentNameProvider.get()
    }

    override fun languageTag(): String {
        return languageTagProvider.get()
    }

    override fun userProfileReader(): UserProfileReader {
        return userProfileReaderProvider.get()
    }

    /**
     * The cached ConfigRepository, typed as AppConfigSource.
     */
    override fun appConfigSource(): AppConfigSource {
        return configRepositoryProvider.get()
    }

    /**
     * Same cached flags as buildFlags().
     */
    override fun currentBuildFlags(): BuildFlags {
        return buildFlagsProvider.get()
    }

    override fun configCache(): ConfigCache {
        return configCacheProvider.get()
    }

    override fun multiLanguage(): MultiLanguage {
        return multiLanguageProvider.get()
    }

    override fun paymentsApi(): PaymentsApi {
        return paymentsApiProvider.get()
    }

    /**
     * Same cached string as languageTag().
     */
    override fun currentLanguageTag(): String {
        return languageTagProvider.get()
    }

    override fun accountState(): AccountState {
        return accountStateProvider.get()
    }

    override fun applicationContext(): Context {
        return applicationContextProvider.get()
    }

    override fun viewGroupFactory(): ViewGroupFactory {
        return viewGroupFactoryProvider.get()
    }

    /**
     * A new RequestHeaders on each call, pairing the cached token storage with the cached language
     * tag.
     */
    override fun requestHeaders(): RequestHeaders {
        return RequestHeaders(tokenStorageProvider.get(), languageTagProvider.get())
    }

    override fun isDebugEnabled(): Boolean {
        return debugFlagProvider.get()
    }

    /**
     * Builds a new ChatClient on every call from the cached context and chat strings, without
     * going through chatClientFactory.
     */
    override fun chatClient(): ChatClient {
        val context: Context = applicationContextProvider.get()
        val chatAuthUrl: String = chatAuthUrlProvider.get()
        val chatApiKey: String = chatApiKeyProvider.get()
        val chatAppId: String = chatAppIdProvider.get()
        return ChatClient(context, chatAuthUrl, chatApiKey, chatAppId)
    }

    override fun accountRepository(): AccountRepository {
        return accountRepositoryProvider.get()
    }

    override fun flavorName(): String {
        return flavorNameProvider.get()
    }

    override fun userProfileRepository(): UserProfileRepository {
        return userProfileRepositoryProvider.get()
    }

    /**
     * A new wrapper each call around the one cached language manager.
     */
    override fun multiLanguageStringProvider(): MultiLanguageStringProvider {
        val multiLanguage: MultiLanguage = multiLanguageProvider.get()
        return MultiLanguageStringProvider(multiLanguage)
    }
}
