package di

import android.content.Context
import android.content.SharedPreferences
import app.common2.LoadCallbacks
import app.di.provider.PinCodeUseCases
import app.events.EventsApi
import app.loan2.SessionStorage
import app.login.LoginRepositoryImpl
import app.login.api.AuthApi
import app.login.api.PasswordTokenApi
import app.login.api.PhoneAuthApi
import app.login.api.RegistrationApi
import app.navigation.NavigationCommand
import app.network.di.AuthorizationInterceptor
import app.network.di.MoshiFactory
import app.network.errors.ErrorReasonCallAdapterFactory
import app.seon.SeonInitializer
import app.seon.SeonInitializerImpl
import app.di.providers4.SeonInitRepository
import api.SeonApi
import auth.AuthRefreshGuardImpl
import dependencies.AppDependencies
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.briverio.lorvarix.RevoApplication
import visit.PreferenceStorage
import visit.VisitSession

/**
 * The login screens' data side (the part of login/di/LoginComponentImpl they use): the auth API
 * clients against RevoApplication.BASE_URL with the session token, the sign-in repository, the
 * visit session. One per application, like the component holder.
 */
class LoginGraph(val dependencies: AppDependencies, val sessionStorage: SessionStorage) {

    val preferences: SharedPreferences =
        dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)

    /** What the clients call when the session ends or fails, until SessionCleaner comes in. */
    val sessionUseCase = object : LoadCallbacks {
        override fun onStarted() {
            sessionStorage.clear()
            dependencies.getNavigator().navigate(NavigationCommand.Close)
        }
        override fun onFinished() = dependencies.getNavigator().navigate(NavigationCommand.ActivityNavigation())
        override fun onFailed() = onStarted()
    }

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(RevoApplication.BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(sessionStorage, AuthRefreshGuardImpl())).build())
        .addCallAdapterFactory(ErrorReasonCallAdapterFactory(sessionUseCase, dependencies.getTranslator()))
        .addConverterFactory(MoshiConverterFactory.create(MoshiFactory().get()))
        .build()

    val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    val passwordTokenApi: PasswordTokenApi = retrofit.create(PasswordTokenApi::class.java)
    val registrationApi: RegistrationApi = retrofit.create(RegistrationApi::class.java)
    val repository = LoginRepositoryImpl(authApi, retrofit.create(PhoneAuthApi::class.java), sessionStorage)
    val pinCodeUseCases = PinCodeUseCases(repository, authApi, sessionStorage)

    /** The anti-fraud session whose fingerprint guid the visits carry. */
    private val seonInitializer: SeonInitializer = SeonInitializerImpl(
        dependencies.getContext(), SeonInitRepository(retrofit.create(SeonApi::class.java)), dependencies.getMultiLanguage()
    )

    val visitSession = VisitSession(retrofit.create(EventsApi::class.java), seonInitializer,
        dependencies.getContext(), PreferenceStorage(preferences))

    companion object {
        var instance: LoginGraph? = null
    }
}
