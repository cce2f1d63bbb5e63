package ru.briverio.login.presentation.pincode

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.loan2.SessionStorage
import app.login.ui.BiometricPinFragment
import app.login.ui.PinCodeAuthObserver
import app.navigation.DeeplinkHandler
import di.Injector
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentPinCodeBinding
import ru.briverio.pinkeyboard.KeyboardView

/** Unlock screen: the PIN on the keypad, or biometrics. */
class PinCodeFragment : BiometricPinFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var accessTokenRepository: SessionStorage

    @Inject
    lateinit var deepLinkHandler: DeeplinkHandler

    override val layoutResId: Int = R.layout.fragment_pin_code
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "pin_code"

    override val viewModel: PinCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PinCodeViewModel::class.java]
    }

    val binding: FragmentPinCodeBinding by FragmentViewBindingProperty({ fragment -> FragmentPinCodeBinding.bind(fragment.requireView()) })

    override val keyboardView: KeyboardView
        get() = binding.pinCodeKeyboardView

    /** Whether no token was stored when the screen opened. */
    var isSessionEmpty = true

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        isSessionEmpty = accessTokenRepository.getSession()?.accessToken == null
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationTarget.observe(viewLifecycleOwner, PinCodeAuthObserver(this, false))
        viewModel.errorState.observe(viewLifecycleOwner) { error ->
            onPinSubmitted(
                getString(if (error == PinCodeViewModel.PinError.PIN_ERROR_3) R.string.pin_code_locked else R.string.pin_code_wrong)
            )
        }
    }

    override fun onPinCleared() {
        binding.pinCodeErrorTextView.text = ""
    }

    override fun onPinSubmitted(inputString: String) {
        binding.pinCodeKeyboardView.setLoading(false)
        binding.pinCodeErrorTextView.text = inputString
    }

    override fun onBiometricSetup() {
        binding.pinCodeKeyboardView.setLoading(true)
        binding.pinCodeErrorTextView.text = ""
    }
}
