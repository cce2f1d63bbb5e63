/*
 * Screen that hosts the PIN keyboard for updating the PIN. It injects its dependencies and passes
 * the old password from the navigation arguments to PinCodeViewModel. It then turns each
 * view-model state into keyboard loading and error-text changes. A system back press leaves the
 * whole login graph instead of returning one step.
 */
package ru.briverio.login.presentation.pincode.updatePinCode

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import di.Injector
import javax.inject.Inject
import app.login.ui.BiometricPinFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentUpdatePincodeBinding
import ru.briverio.pinkeyboard.KeyboardView
import updatepincode.OldPasswordArgs

class UpdatePinCodeFragment : BiometricPinFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val layoutResId: Int = R.layout.fragment_update_pincode
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "update_pin_code"

    /**
     * Lazy, so the factory is read only on first use, after injection in onCreate has set it.
     */
    override val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PinCodeViewModel::class.java] }
    private val binding by FragmentViewBindingProperty({ fragment -> FragmentUpdatePincodeBinding.bind(fragment.requireView()) })

    private val args by navArgs<OldPasswordArgs>()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            binding.toolbarBinding.toolbarBackImageView.setViewVisibleOrHidden(true)
        }
    }

    override val keyboardView: KeyboardView get() = binding.updatePinCodeKeyboardView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are already set when the base
        // class's onCreate runs.
        Injector.create(this).inject(this)

        super.onCreate(savedInstanceState)
        // The callback is bound to the fragment's lifecycle. Popping rush_login_graph with
        // inclusive set to true removes the graph's own entry as well.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack(R.id.rush_login_graph, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBinding.toolbarBackImageView.setViewVisibleOrHidden(true)

        // This must happen before the second PIN entry, because the view model's sendPin uses the
        // stored old password.
        viewModel.initOldPassword(args.oldPassword)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // The idle state has no visual change.
                PinCodeViewModel.PinCodeState.IdleState -> {}
                is PinCodeViewModel.PinCodeState.ErrorState -> onPinSubmitted(state.errorMessage)
                // LoadingState is set after the first PIN is entered. It turns on keyboard loading
                // and clears any earlier error.
                PinCodeViewModel.PinCodeState.LoadingState -> onBiometricSetup()
            }
        }
    }

    override fun onPinCleared() {
        binding.updatePinCodeErrorTextView.setText("")
    }

    /**
     * Turns keyboard loading off so the user can type again, and shows the given message, such as
     * the mismatch text.
     */
    override fun onPinSubmitted(message: String) {
        binding.updatePinCodeKeyboardView.setLoading(false)
        binding.updatePinCodeErrorTextView.setText(message)
    }

    override fun onBiometricSetup() {
        binding.updatePinCodeKeyboardView.setLoading(true)
        binding.updatePinCodeErrorTextView.setText("")
    }

}
