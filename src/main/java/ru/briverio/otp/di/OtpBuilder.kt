package ru.briverio.otp.di

import androidx.lifecycle.ViewModel
import app.allator.api.AllaTorApi
import app.otp.resend.OtpViewModelFactory
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider
import otp.OtpDependencies
import otp.OtpInjector
import otpdata.OtpRepositoryImpl
import otpdi.OtpModule
import ru.briverio.otp.presentation.OtpFragment
import ru.briverio.otp.presentation.OtpViewModel
import ru.briverio.otp.presentation.error.ErrorFragment

/** The OTP screens' component, built from the dependencies the application provides. */
class OtpBuilder(private val dependencies: OtpDependencies) : OtpInjector {

    private val module = OtpModule(dependencies)
    private val repository = OtpRepositoryImpl(dependencies.ioDispatcher.create(AllaTorApi::class.java))

    @Suppress("UNCHECKED_CAST")
    private val viewModelFactory = AppViewModelFactory(
        mapOf(
            OtpViewModel::class.java to OtpViewModelFactory(
                OtpModule.NavigatorProvider(module), dagger.internal.Provider { repository }, OtpModule.ResourcesOwner(module)
            ) as Provider<ViewModel>
        )
    )

    override fun bindOtpFragment(fragment: OtpFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun bindErrorFragment(fragment: ErrorFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
    }
}
