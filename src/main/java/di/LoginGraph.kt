package di

import android.content.Context
import android.content.SharedPreferences
import analytics.AnalyticsTracker
import app.navigation.Navigator
import core.storage.LocaleManager
import ru.briverio.core.utils.StringProvider
import app.di.provider.PinCodeUseCases
import app.events.EventsApi
import app.loan2.SessionStorage
import app.login.AuthRecoverRepositoryImpl
import app.login.LoginRepositoryImpl
import app.loan2.SessionMapper
import app.login.api.RecoveryQuizApi
import app.login.api.AuthApi
import app.login.api.PasswordTokenApi
import app.login.api.PhoneAuthApi
import app.login.api.RegistrationApi
import api.SeonApi
import app.di.providers4.SeonInitRepository
import app.di.providers4.AdapterFactory
import network.api.ApiServiceProvider
import app.seon.SeonInitializerImpl
import dependencies.AppDependencies
import retrofit2.Retrofit
import ru.briverio.lorvarix.RevoApplication
import visit.PreferenceStorage
import visit.VisitSession

/**
 * The login screens' data side (the part of login/di/LoginComponentImpl they use): the auth APIs
 * on the application's network graph, the sign-in repository, the visit session. One per
 * application, like the component holder.
 */
class LoginGraph(val dependencies: AppDependencies, val sessionStorage: SessionStorage) {

    val preferences: SharedPreferences =
        dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)

    /** The clients of the app's network graph: the auth APIs on the token client (session token, device-token refresh). */
    private val app = dependencies.getContext() as RevoApplication
    private val network = app.network

    /** What the clients call when the server ends the session (the application's). */
    val sessionUseCase = app.sessionUseCase
    internal val retrofit: Retrofit = network.tokenApiClientProvider.get()

    val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    val passwordTokenApi: PasswordTokenApi = retrofit.create(PasswordTokenApi::class.java)
    val registrationApi: RegistrationApi = retrofit.create(RegistrationApi::class.java)
    val repository = LoginRepositoryImpl(authApi, retrofit.create(PhoneAuthApi::class.java), sessionStorage, registrationApi)
    val recoverRepository = AuthRecoverRepositoryImpl(authApi, retrofit.create(RecoveryQuizApi::class.java),
        sessionStorage, SessionMapper)
    val pinCodeUseCases = PinCodeUseCases(repository, authApi, sessionStorage)

    private val seonInitializer = SeonInitializerImpl(dependencies.getContext(),
        AdapterFactory(ApiServiceProvider(network.publicApiClientProvider)).get() as SeonInitRepository, dependencies.getMultiLanguage())

    val visitSession = VisitSession(network.publicApiClientProvider.get().create(EventsApi::class.java), seonInitializer,
        dependencies.getContext(), PreferenceStorage(preferences))

    /*
     * The providers the generated view-model factories (app/login/di/HelloViewModelProvider, ui/StateFactory...)
     * take, each handing out one thing of the graph or its dependencies, as LoginComponentImpl's nested ones do.
     */
    class ProfileProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<Navigator> {
        override fun get(): Navigator = graph.dependencies.getNavigator()
    }

    class SharedPreferencesProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<SharedPreferences> {
        override fun get(): SharedPreferences = graph.preferences
    }

    class UserSessionConfigProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<LocaleManager> {
        override fun get(): LocaleManager = graph.dependencies.getMultiLanguage()
    }

    class ResourceProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<StringProvider> {
        override fun get(): StringProvider = graph.dependencies.getTranslator()
    }

    class UserSessionProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<AnalyticsTracker> {
        override fun get(): AnalyticsTracker = graph.dependencies.getImageLoader()
    }

    class SessionStorageProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<SessionStorage> {
        override fun get(): SessionStorage = graph.sessionStorage
    }

    class BiometricCipherProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<app.biometric.BiometricCipher> {
        override fun get(): app.biometric.BiometricCipher = app.biometric.BiometricKeyStore()
    }

    class LoadCallbacksProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<app.common2.LoadCallbacks> {
        override fun get(): app.common2.LoadCallbacks = graph.sessionUseCase
    }

    class StringProviderProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<StringProvider> {
        override fun get(): StringProvider = graph.dependencies.getTranslator()
    }

    /** The client the auth APIs are made on (the token client), under the names the API factories cast to. */
    class ApiServiceProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<Retrofit> {
        override fun get(): Retrofit = graph.retrofit
    }

    class ProfileServiceProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<Retrofit> {
        override fun get(): Retrofit = graph.retrofit
    }

    class RetrofitProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<Retrofit> {
        override fun get(): Retrofit = graph.retrofit
    }

    class ContextProvider(@JvmField val graph: LoginGraph) : dagger.internal.Provider<Context> {
        override fun get(): Context = graph.dependencies.getContext()
    }

    companion object {
        var instance: LoginGraph? = null
    }
}
