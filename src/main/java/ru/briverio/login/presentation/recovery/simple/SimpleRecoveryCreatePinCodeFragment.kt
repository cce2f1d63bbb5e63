package ru.briverio.login.presentation.recovery.simple

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import di.LoginComponent
import javax.inject.Inject
import pincode.BaseCreatePinCodeViewModel
import pincode.BasePinCodeFragment
import pincode.BasePinCodeViewModel
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setVisible
import ru.briverio.core.utils.setupBackNavigation
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentCreatePinCodeBinding
import ru.briverio.pinkeyboard.KeyboardView
import viewmodel.SimpleRecoveryCreatePinCodeViewModel

class SimpleRecoveryCreatePinCodeFragment : BasePinCodeFragment() {

    private val binding by FragmentViewBindingProperty(FragmentCreatePinCodeBinding::bind)

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override fun getLayoutResId() = R.layout.fragment_create_pin_code
    override fun isLightStatusBar() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        LoginComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Registering with this fragment as owner makes the callback active only while the
        // fragment is started, and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun setupViews() {
        setupBackNavigation(isLightStatusBar()) {
            findNavController().popBackStack()
        }
    }

    override fun getKeyboardView(): KeyboardView = binding.createPinCodeKeyboardView
    override fun getViewModel(): BasePinCodeViewModel = viewModel.value
    /**
     * Empties the entered-digits display when the pin is reset.
     */
    override fun onPinCleared() { binding.createPinCodeNumbersTextView.text = "" }
    override fun onPinSubmitted(message: String) {
        // Loading is cleared before the message is shown, so an error from the view model ends the
        // loading state started in onBiometricSetup.
        binding.createPinCodeKeyboardView.setLoading(false)
        binding.createPinCodeNumbersTextView.text = message
    }
    override fun onBiometricSetup() {
        binding.createPinCodeKeyboardView.setLoading(true)
        binding.createPinCodeNumbersTextView.text = ""
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.toolbarBackImageView.setVisible(true)

        // The typed reference exposes errorState and navigate. First access creates the view model
        // here, after onCreate has injected the fragment.
        val pinCodeViewModel: BaseCreatePinCodeViewModel = viewModel.value
        pinCodeViewModel.apply {
            // viewLifecycleOwner drops these observers when the view is destroyed. The next
            // onViewCreated registers them again without duplicates.
            errorState.observe(viewLifecycleOwner) { message ->
                onPinSubmitted(message)
            }
            navigate.observe(viewLifecycleOwner) { directions ->
                findNavController().navigate(directions)
            }
        }
    }

    private val viewModel = lazy {
        ViewModelProvider(this, viewModelFactory)[SimpleRecoveryCreatePinCodeViewModel::class.java]
    }
}
