package ru.briverio.login.presentation.faceId

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.faceid.di.TouchIdViewModelInitializer
import app.faceid.di.ViewBindingFactory
import app.ui.bridges.ListenerRegistry
import di.Injector
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.login.R
import ui.binding2.ButtonCardBinding

/** Offered once after the first unlock by PIN: turn on unlock by fingerprint, or skip. */
class TouchIdFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_touch_id_login
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "touch_id"

    val viewModel: TouchIdViewModel by lazy { TouchIdViewModelInitializer(this).invoke() as TouchIdViewModel }

    val binding: ButtonCardBinding by FragmentViewBindingProperty({ fragment -> ViewBindingFactory(0).invoke(fragment) as ButtonCardBinding })

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { showBiometricPrompt(this) }
        binding.titleView.setOnClickListener {
            analyticsTracker.trackEvent("biometrics_disabled", null)
            viewModel.handleEvent(TouchIdEvent.Skip)
        }
    }

    companion object {
        @JvmStatic
        fun showBiometricPrompt(fragment: TouchIdFragment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()),
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            fragment.viewModel.handleEvent(TouchIdEvent.Success)
                        }
                    })
                prompt.authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(fragment.getString(R.string.biometric_dialog_title))
                        .setDescription(fragment.getString(R.string.biometric_dialog_subtitle))
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .setNegativeButtonText(fragment.getString(R.string.biometric_dialog_cancel))
                        .build()
                )
            }
        }
    }
}
