package ru.briverio.lorvarix

import analytics.AnalyticsTracker
import api3.AppInitApi
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import app.common2.DependencyProvider
import app.common2.LoadCallbacks
import app.di7.NetworkGraph
import app.contract.Labeled
import app.galvenor.GalvenorSdk
import app.galvenor.UuidStorage
import app.loan2.AppInitializer
import app.loan2.SessionStorage
import app.loan2.UserProfileStore
import app.locale2.LanguageManager
import app.navigation.DeeplinkHandler
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.navigation6.AppNavigator
import app.navigation6.ScreenMapper
import app.network.ActivityRootViewProvider
import app.storage.PrefsStoreFactory
import app.storage.ProfileStorage
import app.telemetry.CurrentScreenTracker
import app.trackers.AdjustTracker
import app.ui.bridges.ListenerRegistry
import app.shops.remote.ShopsApi
import app.update2.UpdateHost
import app.zenviren.ZenvirenSdkConfig
import com.squareup.moshi.Moshi
import core.storage.LocaleManager
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import di.analytics.AnalyticsTrackersProvider
import di.analytics.AppsFlyerDevKeyProvider
import di.analytics.GalvenorInitializerProvider
import di.analytics.ScreenTrackerProvider
import dependencies.AppDependencies
import document.urls.DocumentUrlProvider
import app.config.AppType
import ru.briverio.common.App
import ru.briverio.core.utils.MultiLanguageStringProvider
import ru.briverio.core.utils.ViewGroupFactory
import splash.di.SplashDependencies
import app.login.api.AuthApi
import app.provider.prefs.ChatJwtInitializer
import app.provider.prefs.ChatHandlerProvider
import app.chat.ChatModule
import app.session.ZendeskAuthApi
import app.sensors.DeviceDataCollector
import app.util.format.ImageCellClickHandler
import debug.DebugDrawerFlavor
import di.MainScreenDependencies
import otp.OtpDependencies
import payments.pol.PaymentsPolScreenDependencies
import app.payments.bg.PaymentsBgScreenDependencies
import app.qr.di.QrRouterProvider
import app.passport.PassportScreenDependencies
import dashboard2.DashboardDependencies
import app.network.di.MoshiFactory
import payments.injection.PaymentDependencies
import payment.rou.nav.TelvaVexDependencies
import app.di6.ServiceScreenDependencies
import api2.ProductApi
import referral.ReferralRepositoryImpl
import referral.ReferralApi
import referral.ReferralUseCase
import retrofit2.Retrofit

/**
 * The application: sets App's preferences and tracker before App.onCreate reads them, and is the
 * root of the dependency map that the screens' components look up.
 */
class RevoApplication : App(), DependencyProvider, SplashDependencies, UpdateHost, MainScreenDependencies,
    OtpDependencies {

    val initializers: List<AppInitializer> = emptyList()

    override fun onCreate() {
        sharedPreferences = getSharedPreferences("App Preferences", MODE_PRIVATE)
        analyticsTracker = analyticsTrackersProvider.get()
        super.onCreate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDependencies(): Map<Class<Any>, Any> = mapOf(
        SplashDependencies::class.java as Class<Any> to this,
        AppDependencies::class.java as Class<Any> to this,
        UpdateHost::class.java as Class<Any> to this,
        MainScreenDependencies::class.java as Class<Any> to this,
        OtpDependencies::class.java as Class<Any> to this,
        ServiceScreenDependencies::class.java as Class<Any> to serviceScreenDependencies,
        ShopsApi::class.java as Class<Any> to shopsApi,
        PaymentsPolScreenDependencies::class.java as Class<Any> to paymentsPolDependencies,
        PaymentsBgScreenDependencies::class.java as Class<Any> to paymentsBgDependencies,
        TelvaVexDependencies::class.java as Class<Any> to telvaVexDependencies,
        QrRouterProvider::class.java as Class<Any> to qrDependencies,
        PassportScreenDependencies::class.java as Class<Any> to passportDependencies,
        DashboardDependencies::class.java as Class<Any> to dashboardDependencies,
        PaymentDependencies::class.java as Class<Any> to paymentDependencies,
    )

    /** The Polish payment screens' dependencies (payments.pol.PaymentsPolInjectorImpl): the authorized client. */
    private val paymentsPolDependencies: PaymentsPolScreenDependencies by lazy {
        object : PaymentsPolScreenDependencies, AppDependencies by this {
            override fun appConfig() = network.authorizedApiClientProvider.get()
        }
    }

    /** The Bulgarian payment screens' dependencies (app.payments.bg.LorvaLioComponent): the authorized client. */
    private val paymentsBgDependencies: PaymentsBgScreenDependencies by lazy {
        object : PaymentsBgScreenDependencies, AppDependencies by this {
            override val router3 get() = network.authorizedApiClientProvider.get()
        }
    }

    /** The Romanian payment screens' dependencies (payment.rou.nav.TelvaVexComponent): the authorized client, the session, the tracker. */
    private val telvaVexDependencies: TelvaVexDependencies by lazy {
        object : TelvaVexDependencies, AppDependencies by this {
            override val mainRouter: Retrofit get() = network.authorizedApiClientProvider.get()
            override val eventBus2: SessionStorage get() = sessionStorage
            override val analytics: AnalyticsTracker get() = analyticsTracker
        }
    }

    /** The QR payment screens' dependencies (app.qr.di.QrComponentImpl): the authorized client. */
    private val qrDependencies: QrRouterProvider by lazy {
        object : QrRouterProvider, AppDependencies by this {
            override val ioDispatcher: Retrofit get() = network.authorizedApiClientProvider.get()
        }
    }

    /** The passport screens' dependencies (app.passport.PassportComponent): the authorized client and the preferences. */
    private val passportDependencies: PassportScreenDependencies by lazy {
        object : PassportScreenDependencies, AppDependencies by this {
            override fun getIoDispatcher(): Retrofit = network.authorizedApiClientProvider.get()
            override fun getSharedPreferences() = sharedPreferences
        }
    }

    /** The dashboard screens' dependencies (dashboard2.DashboardComponent): the preferences, the app's Moshi and the authorized client. */
    private val dashboardDependencies: DashboardDependencies by lazy {
        object : DashboardDependencies, AppDependencies by this {
            override fun getSharedPreferences() = sharedPreferences
            override fun getSettings(): Moshi = MoshiFactory.Holder.INSTANCE.get()
            override fun getIoDispatcher(): Retrofit = network.authorizedApiClientProvider.get()
        }
    }

    /** The payment screens' dependencies (payments.injection.DaggerPaymentComponent): the authorized client. */
    private val paymentDependencies: PaymentDependencies by lazy {
        object : PaymentDependencies, AppDependencies by this {
            override fun getAppConfig(): Retrofit = network.authorizedApiClientProvider.get()
        }
    }

    /** The shops screens' client (di.ShopsComponent). */
    private val shopsApi: ShopsApi by lazy { network.authorizedApiClientProvider.get().create(ShopsApi::class.java) }

    /** The services screens' dependencies (app.di6.ServiceComponentImpl); App's properties clash with their getters. */
    private val serviceScreenDependencies: ServiceScreenDependencies by lazy {
        object : ServiceScreenDependencies, AppDependencies by this {
            override fun getAppConfig() = network.authorizedApiClientProvider.get()
            override fun getSharedPreferences() = sharedPreferences
            override fun getSessionStorage() = sessionStorage
            override fun getAnalyticsTracker() = analyticsTracker
            /** No key is set in this build. */
            override fun getApiKey() = ""
            override fun getReferralUseCase() =
                ReferralUseCase(ReferralRepositoryImpl(getAppConfig().create(ReferralApi::class.java)), sessionStorage)
        }
    }

    private val moshi: Moshi by lazy { Moshi.Builder().build() }
    private val localeManager: LocaleManager by lazy { LanguageManager(this, sharedPreferences) }
    private val appNavigator: AppNavigator by lazy {
        AppNavigator(ScreenMapper(), sharedPreferences, MultiLanguageStringProvider(localeManager), this)
    }

    /**
     * The session is kept as JSON under "session" in the app preferences, the token the authorized client
     * sends apart from it (app/storage/SessionStorage, as app/storage/PrefsStoreFactory builds it).
     */
    private val sessionStorage: SessionStorage by lazy {
        PrefsStoreFactory(InstanceFactory.create(sharedPreferences), InstanceFactory.create(moshi)).get() as SessionStorage
    }

    /** The app's network clients, against [BASE_URL]. */
    val network: NetworkGraph by lazy {
        NetworkGraph(localeManager, sessionStorage, sessionUseCase, BASE_URL, appVersion, isDebugBuild)
    }

    private val appVersion: String
        get() = packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    /**
     * What the clients call when the session ends or fails (app/provider/prefs/SessionCleaner, which
     * comes in with app/session/SessionInitializer): the session is dropped and the app goes back to
     * its start.
     */
    val sessionUseCase: LoadCallbacks = object : LoadCallbacks {
        override fun onStarted() {
            sessionStorage.clear()
            appNavigator.navigate(NavigationCommand.Close)
        }
        override fun onFinished() = appNavigator.navigate(NavigationCommand.ActivityNavigation())
        override fun onFailed() = onStarted()
    }

    override val cryptoProvider: SessionStorage get() = sessionStorage
    override val settings: Moshi get() = moshi
    override val isDebugBuild: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getContext(): Context = this
    /** The build's kind: the RU one (AppTypeSpecific) with the setting `app.type=ru`, else Default. */
    override fun getLocalStorage(): AppType =
        if (System.getProperty("app.type") == "ru") AppType.AppTypeSpecific else AppType.Default
    override fun getMessaging(): DeeplinkHandler = appNavigator.navigationState
    override fun getEventBus(): ViewGroupFactory = ActivityRootViewProvider()
    override fun getViewFactory(): ViewGroupFactory = ActivityRootViewProvider()
    override fun getMultiLanguage(): LocaleManager = localeManager
    override fun getDatabase(): DocumentUrlProvider = DocumentUrlProvider(sessionStorage, BASE_URL)
    override fun getImageLoader(): AnalyticsTracker = analyticsTracker
    override fun getTracker(): Labeled = ZenvirenSdkConfig()
    override fun getNavigator(): Navigator = appNavigator
    override fun getRouter(): ListenerRegistry = appNavigator.screenState
    override fun getTranslator(): MultiLanguageStringProvider = MultiLanguageStringProvider(localeManager)
    override fun getConfig(): UserProfileStore = ProfileStorage(sharedPreferences, moshi)
    override fun getSessionUseCase(): ImageCellClickHandler = ImageCellClickHandler()
    override fun getDeviceDataCollector(): DeviceDataCollector = DeviceDataCollector(this, sharedPreferences)
    /** The OTP screen's client (otp.OtpDependencies). */
    override val ioDispatcher: Retrofit get() = network.authorizedApiClientProvider.get()
    override fun getAuthApi(): AuthApi = network.authorizedApiClientProvider.get().create(AuthApi::class.java)
    /**
     * The chat's sign-in (app/provider/prefs/ChatHandlerProvider over app.chat.ChatModule): initializes the chat SDK with the channel key (the setting
     * `zendesk.channel.key`, set by the stand-in server; else a placeholder: the build's key is not in the tree) and this app's messaging settings,
     * then signs the session in with a token from GET /zendesk/chat_auth.
     */
    override fun getChatJwtInitializer(): ChatJwtInitializer {
        val module = ChatModule(this, sessionStorage, localeManager, System.getProperty("zendesk.channel.key") ?: "<ZENDESK_CHANNEL_KEY>")
        return ChatHandlerProvider(
            ChatModule.ContextFactory(module), Provider { network.tokenApiClientProvider.get().create(ZendeskAuthApi::class.java) },
            ChatModule.ViewFactory(module), ChatModule.DialogFactory(module), ChatModule.TokenFactory(module),
        ).get() as ChatJwtInitializer
    }
    /** No debug drawer is in the build. */
    override fun getDebugDrawerFlavor(): DebugDrawerFlavor = DebugDrawerFlavor.PROD

    /**
     * The app's tracker (di/analytics AppAnalytics): the messaging SDK for events and push tokens,
     * Sentry, AppMetrica, AppsFlyer and Adjust.
     */
    private val analyticsTrackersProvider: AnalyticsTrackersProvider by lazy {
        val galvenorSdk = DoubleCheck.provider(Provider {
            GalvenorSdk(GALVENOR_DOMAIN, "<GALVENOR_ENDPOINT_ID>", UuidStorage(sharedPreferences), config.AnalyticsTracker.Release)
        })
        val appsFlyer = AppsFlyerDevKeyProvider(InstanceFactory.create("<APPSFLYER_DEV_KEY>"))
        val screens = ScreenTrackerProvider(Provider { CurrentScreenTracker() })
        val appMetrica = GalvenorInitializerProvider(Provider { appInitApi }, InstanceFactory.create(getLocalStorage()))
        AnalyticsTrackersProvider(
            Provider { AdjustTracker() }, Provider { appsFlyer.get() }, Provider { galvenorSdk.get() }, Provider { galvenorSdk.get() },
            Provider { screens.get() }, Provider { appMetrica.get() },
        )
    }

    /**
     * A proxy that builds the API on its first call, so the network clients are made after start-up
     * (when the server's address is set) and only for builds that use it.
     */
    private val appInitApi: AppInitApi = java.lang.reflect.Proxy.newProxyInstance(
        AppInitApi::class.java.classLoader, arrayOf(AppInitApi::class.java)
    ) { _, method, args ->
        method.invoke(network.publicApiClientProvider.get().create(AppInitApi::class.java), *args.orEmpty())
    } as AppInitApi

    companion object {
        /** The backend's address: the setting `stub.server.url` (set by the stand-in server) or the RU host. */
        val BASE_URL: String get() = System.getProperty("stub.server.url") ?: "https://api-ru.example"

        /** The messaging SDK's host (its in-app messages): the stand-in server when it runs, else the service's. */
        val GALVENOR_DOMAIN: String get() = System.getProperty("stub.server.url") ?: "api.galvenor.ru"
    }
}
