package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.common2.fragmentDependencies
import app.ui.bridges.AppViewModelFactory
import dependencies.AppDependencies
import ru.briverio.login.presentation.LoginFragment
import viewmodel.LoginViewModel
import javax.inject.Provider

/**
 * The first login screen's component, built from the app dependencies in the fragment's map.
 */
class Injector(private val dependencies: AppDependencies) {

    private val loginViewModelProvider = Provider<ViewModel> {
        LoginViewModel(dependencies.getMultiLanguage(), dependencies.getNavigator())
    }

    fun inject(fragment: LoginFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = AppViewModelFactory(mapOf(LoginViewModel::class.java to loginViewModelProvider))
    }

    companion object {
        fun create(fragment: Fragment): Injector =
            Injector(fragment.fragmentDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies)
    }
}
