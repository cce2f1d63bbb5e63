package ru.briverio.lorvarix

import events.AdjustEventSpec
import analytics.AnalyticsTracker
import analytics.MetricEvent
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import androidx.core.content.edit
import app.common2.DependencyProvider
import app.contract.Labeled
import app.loan2.AppInitializer
import app.loan2.SessionStorage
import app.loan2.UserProfileStore
import app.locale2.LanguageManager
import app.navigation.DeeplinkHandler
import app.navigation.Navigator
import app.navigation6.AppNavigator
import app.navigation6.ScreenMapper
import app.network.ActivityRootViewProvider
import app.storage.ProfileStorage
import app.ui.bridges.ListenerRegistry
import app.update2.UpdateHost
import app.zenviren.ZenvirenSdkConfig
import com.squareup.moshi.Moshi
import core.storage.LocaleManager
import dependencies.AppDependencies
import document.urls.DocumentUrlProvider
import app.config.AppType
import ru.briverio.common.App
import ru.briverio.core.domain.model.Session
import ru.briverio.core.utils.MultiLanguageStringProvider
import ru.briverio.core.utils.ViewGroupFactory
import splash.di.SplashDependencies
import timber.log.Timber

/**
 * The application: sets App's preferences and tracker before App.onCreate reads them, and is the
 * root of the dependency map that the screens' components look up.
 */
class RevoApplication : App(), DependencyProvider, SplashDependencies, UpdateHost {

    val initializers: List<AppInitializer> = emptyList()

    override fun onCreate() {
        sharedPreferences = getSharedPreferences("App Preferences", MODE_PRIVATE)
        analyticsTracker = LogAnalyticsTracker
        super.onCreate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getDependencies(): Map<Class<Any>, Any> = mapOf(
        SplashDependencies::class.java as Class<Any> to this,
        AppDependencies::class.java as Class<Any> to this,
        UpdateHost::class.java as Class<Any> to this,
    )

    private val moshi: Moshi by lazy { Moshi.Builder().build() }
    private val localeManager: LocaleManager by lazy { LanguageManager(this, sharedPreferences) }
    private val appNavigator: AppNavigator by lazy {
        AppNavigator(ScreenMapper(), sharedPreferences, MultiLanguageStringProvider(localeManager), this)
    }

    /** The session is kept as JSON under "session" in the app preferences. */
    private val sessionStorage: SessionStorage by lazy {
        object : SessionStorage {
            private val adapter by lazy { moshi.adapter(Session::class.java) }
            override fun getSession(): Session? =
                sharedPreferences.getString("session", null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
            override fun getToken(): String? = getSession()?.accessToken
            override fun saveToken(token: String?) = saveSession(getSession()?.copy(accessToken = token))
            override fun saveSession(session: Session?) =
                sharedPreferences.edit { putString("session", session?.let(adapter::toJson)) }
            override fun clear() = saveSession(null)
        }
    }

    override val cryptoProvider: SessionStorage get() = sessionStorage
    override val settings: Moshi get() = moshi
    override val isDebugBuild: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun getContext(): Context = this
    override fun getLocalStorage(): AppType = AppType.Default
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

    /** Until the analytics SDKs come in, events go to the log. */
    private object LogAnalyticsTracker : AnalyticsTracker {
        override fun init(application: App) = Timber.i("analytics: init")
        override fun trackMetric(event: MetricEvent) = Timber.i("analytics: $event")
        override fun trackAdjustEvent(event: AdjustEventSpec) = Timber.i("analytics: $event")
        override fun setUserProperties(userId: String, properties: Map<String, String>) = Timber.i("analytics: user $properties")
        override fun trackAdjustEvent(event: AdjustEventSpec, params: HashMap<String, Any>) = Timber.i("analytics: $event $params")
        override fun setUserId(userId: String, email: String?) = Timber.i("analytics: user $userId")
    }

    companion object {
        /** The backend's address: the setting `stub.server.url` (set by the stand-in server) or the RU host. */
        val BASE_URL: String get() = System.getProperty("stub.server.url") ?: "https://api-ru.example"
    }
}
