package di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.common2.activityDependencies
import app.crash.CrashHandler
import debug.DebugDrawerFlavor
import androidx.lifecycle.ViewModel
import app.common2.fragmentDependencies
import app.ui.bridges.AppViewModelFactory
import dependencies.AppDependencies
import ru.briverio.login.presentation.LoginActivity
import ru.briverio.login.presentation.LoginFragment
import viewmodel.LoginViewModel
import javax.inject.Provider

/**
 * The login activity's and its first screen's component, built from the app dependencies in the
 * dependency map (it stands for login/di/LoginComponentImpl until that comes into the build).
 */
class Injector(private val dependencies: AppDependencies) {

    private val loginViewModelProvider = Provider<ViewModel> {
        LoginViewModel(dependencies.getMultiLanguage(), dependencies.getNavigator())
    }

    fun inject(activity: LoginActivity) {
        activity.deepLinkHandler = dependencies.getMessaging()
        activity.crashHandler = CrashHandler()
        activity.multiLanguage = dependencies.getMultiLanguage()
        activity.debugDrawerFlavor = DebugDrawerFlavor.PROD
        activity.sharedPreferences = dependencies.getContext().getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
        activity.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: LoginFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(LoginViewModel::class.java to loginViewModelProvider))
    }

    companion object {
        fun create(activity: Activity): Injector =
            Injector(activity.activityDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies)

        fun create(fragment: Fragment): Injector =
            Injector(fragment.fragmentDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies)
    }
}
