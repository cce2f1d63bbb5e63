package app.passport

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.common2.fragmentDependencies
import app.factory.PassportRepositoryImpl
import app.passport.api.PassportPhotoApi
import app.ui.bridges.AppViewModelFactory
import dependencies.AppDependencies
import javax.inject.Provider
import ru.briverio.lorvarix.RevoApplication
import ru.briverio.passport.presentation.PassportBottomSheetFragment
import ru.briverio.passport.presentation.PassportFragment
import ru.briverio.passport.presentation.PassportViewModel
import ru.briverio.passport.presentation.ResultPassportFragment

/**
 * The photo, result, ask-sheet and ask-dialog screens' injector (what PassportComponent does for them) until PassportComponent
 * compiles: the KYC repository on the application's authorized client.
 */
class PassportGraph(fragment: Fragment) {

    private val dependencies = @Suppress("UNCHECKED_CAST")
        fragment.fragmentDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies
    private val app = dependencies.getContext() as RevoApplication

    private val viewModelFactory = AppViewModelFactory(mapOf(PassportViewModel::class.java to Provider<ViewModel> {
        PassportViewModel(
            dependencies.getNavigator(),
            PassportRepositoryImpl(app.network.authorizedApiClientProvider.get().create(PassportPhotoApi::class.java)),
            dependencies.getTranslator(),
        )
    }))

    fun inject(fragment: PassportFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = viewModelFactory
        fragment.appType = dependencies.getLocalStorage()
    }

    fun inject(fragment: PassportBottomSheetFragment) {
        fragment.navigator = dependencies.getNavigator()
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.getImageLoader()
    }

    fun inject(fragment: ru.briverio.passport.presentation.PassportDialogFragment) {
        fragment.navigator = dependencies.getNavigator()
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    fun inject(fragment: ResultPassportFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = viewModelFactory
        fragment.navigator = dependencies.getNavigator()
    }
}
