/*
 * Screen for creating a new PIN. Entry logic lives in CreatePinCodeViewModel, and this fragment
 * renders what the view model publishes. state sets the title text on a mismatch. pinCodeEvent
 * either stops loading or picks the next screen after a PIN is saved. isLoading drives the keypad
 * spinner. The base-class callbacks below also change the title and loading flag, so whichever
 * update arrives last is what the user sees.
 */
package ru.briverio.login.presentation.pincode.createPinCode

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticsTracker
import app.login.ui.BiometricPinFragment
import app.navigation.Destination
import app.navigation.NavigationCommand
import di.Injector
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentCreatePinCodeBinding
import ru.briverio.pinkeyboard.KeyboardView

class CreatePinCodeFragment : BiometricPinFragment() {

    override val layoutResId: Int = R.layout.fragment_create_pin_code
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "create_pin_code"

    /**
     * This getter goes through binding on each access, so it only works while the fragment's view
     * exists.
     */
    override val keyboardView: KeyboardView
        get() = binding.createPinCodeKeyboardView

    override lateinit var analyticsTracker: AnalyticsTracker
    /**
     * The view model is built on first use, which comes after the injection in onCreate has run.
     */
    override val viewModel: CreatePinCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CreatePinCodeViewModel::class.java]
    }
    /**
     * The binding is made from requireView(), so reading it before the view is created, or after
     * it is destroyed, throws IllegalStateException.
     */
    val binding: FragmentCreatePinCodeBinding by FragmentViewBindingProperty({ fragment -> FragmentCreatePinCodeBinding.bind(fragment.requireView()) })

    override fun onPinCleared() {
        binding.titleView.text = ""
    }

    /**
     * The spinner stops and the message replaces the title, so the user sees the result of the
     * submit.
     */
    override fun onPinSubmitted(message: String) {
        binding.createPinCodeKeyboardView.setLoading(false)
        binding.titleView.text = message
    }

    /**
     * The spinner starts and the title is cleared while the biometric step is in progress.
     */
    override fun onBiometricSetup() {
        binding.createPinCodeKeyboardView.setLoading(true)
        binding.titleView.text = ""
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected members, such as the lateinit
        // analyticsTracker, are set before the base class's onCreate uses them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // This callback disables itself before calling onBackPressed. The dispatcher then
            // skips it and hands the press to the next handler or the default back action, instead
            // of calling this block again.
            isEnabled = false
            requireActivity().onBackPressed()
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val includedAppbar = binding.includedControls
        val navigateUpButton = includedAppbar.toolbarBackImageView
        navigateUpButton.setViewVisibleOrHidden(true)
        viewModel.apply {
            state.observe(viewLifecycleOwner, { state ->
                // Each step takes a new entry on a cleared keypad.
                binding.createPinCodeKeyboardView.setLoading(false)
                // Initial and Input only stop loading. Only Error writes text, so a mismatch
                // message stays until another callback changes the title.
                if (state is CreatePinCodeViewModel.CreatePinCodeState.Error) {
                    binding.titleView.text = state.errorMessage
                }
            })
            // An empty event stops the keyboard loading. Other values leave loading to the
            // isLoading observer: the PIN is kept, and the sign-in goes on to the biometric offer,
            // or to the main screen on a device where strong biometrics cannot be used.
            pinCodeEvent.observe(viewLifecycleOwner, { event ->
                if (event.isEmpty()) {
                    binding.createPinCodeKeyboardView.setLoading(false)
                } else if (BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == BiometricManager.BIOMETRIC_SUCCESS) {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_createPinCodeFragment_to_touchIdFragment)))
                } else {
                    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                }
            })
            isLoading.observe(viewLifecycleOwner, { isLoading ->
                binding.createPinCodeKeyboardView.setLoading(isLoading)
            })
        }
    }
}
