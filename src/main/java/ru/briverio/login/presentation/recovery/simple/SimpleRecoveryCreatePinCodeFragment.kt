/*
 * Runs the PIN creation step of recovery on top of BiometricPinFragment by overriding its
 * keyboardView, viewModel and PIN callback hooks. Those callbacks update the title text and the
 * keypad's loading state. The view model is built lazily from a factory that the base class holds.
 * Its state feeds onPinSubmitted, and its navigate events go straight to the NavController.
 * Injection must finish in onCreate before the view model is first read. Both the activity back
 * dispatcher and setupBackNavigation pop the stack.
 */
package ru.briverio.login.presentation.recovery.simple

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import di.Injector
import javax.inject.Inject
import app.login.ui.PinConfirmViewModel
import app.login.ui.BiometricPinFragment
import app.login.ui.BaseViewModel
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.setupBackNavigation
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentCreatePinCodeBinding
import ru.briverio.pinkeyboard.KeyboardView
import app.login.presentation.SimpleRecoveryCreatePinCodeViewModel

class SimpleRecoveryCreatePinCodeFragment : BiometricPinFragment() {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentCreatePinCodeBinding.bind(fragment.requireView())
    }

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val layoutResId = R.layout.fragment_create_pin_code
    override val isLightStatusBar = true
    override val screenName = "create_pin_code"

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so it lives from onCreate until the fragment is
        // destroyed, not only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
    }

    override fun setupViews() {
        setupBackNavigation(isLightStatusBar) {
            findNavController().popBackStack()
        }
    }

    /**
     * Getters rather than stored values, so the binding and view model are resolved on each read
     * and never before the view or injection exist.
     */
    override val keyboardView: KeyboardView get() = binding.createPinCodeKeyboardView
    override val viewModel: BaseViewModel get() = viewModelLazy.value
    /**
     * Keeps the title blank while a new PIN is being typed.
     */
    override fun onPinCleared() { binding.titleView.text = "" }
    /**
     * Ends the keypad's loading state and shows the message; an empty message leaves the title
     * blank.
     */
    override fun onPinSubmitted(message: String) {
        binding.createPinCodeKeyboardView.setLoading(false)
        binding.titleView.text = message
    }
    /**
     * The reverse of onPinSubmitted: the spinner is on and the title is cleared while biometric
     * setup runs.
     */
    override fun onBiometricSetup() {
        binding.createPinCodeKeyboardView.setLoading(true)
        binding.titleView.text = ""
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the back arrow in the included toolbar controls to be visible.
        binding.includedControls.toolbarBackImageView.setViewVisibleOrHidden(true)

        // The typed reference exposes state and navigate. First access creates the view model
        // here, after onCreate has injected the fragment.
        val pinCodeViewModel: PinConfirmViewModel = viewModelLazy.value
        pinCodeViewModel.apply {
            // viewLifecycleOwner drops these observers when the view is destroyed. The next
            // onViewCreated registers them again without duplicates.
            // Every step clears the keypad for the next entry; a mismatch shows its message.
            state.observe(viewLifecycleOwner) { confirmState ->
                onPinSubmitted((confirmState as? PinConfirmViewModel.ConfirmState.Error)?.errorMessage.orEmpty())
            }
            // Each emitted direction is passed unchanged to this fragment's NavController.
            navigate.observe(viewLifecycleOwner) { directions ->
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * viewModelFactory is not declared here; the first read of value must come after onCreate has
     * injected the fragment.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[SimpleRecoveryCreatePinCodeViewModel::class.java]
    }
}
