/*
 * Shows a PIN-creation screen built on BiometricPinFragment, using SignInCreatePinCodeViewModel
 * and the layout's keyboard view for input. The view model's state drives the keyboard's loading
 * indicator. Each error message is handed to onPinSubmitted, which stops loading and shows the
 * text in the title. onPinCleared and onBiometricSetup clear that title, and onBiometricSetup also
 * turns loading on. Pressing back finishes the whole activity instead of returning to an earlier
 * screen.
 */
package ru.briverio.login.presentation.signIn

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import di.Injector
import javax.inject.Inject
import app.login.ui.BaseViewModel
import app.login.ui.BiometricPinFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentCreatePinCodeBinding
import ru.briverio.pinkeyboard.KeyboardView

class SingInCreatePinCodeFragment : BiometricPinFragment() {

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val isLightStatusBar: Boolean = true
    override val screenName: String = "create_pin_code"
    override val layoutResId: Int = R.layout.fragment_create_pin_code
    private val binding: FragmentCreatePinCodeBinding by FragmentViewBindingProperty({ fragment -> FragmentCreatePinCodeBinding.bind(fragment.requireView()) })
    /**
     * Built from the inherited viewModelFactory on first read, so injection in onCreate has to
     * come before that read.
     */
    private val viewModelHolder: SignInCreatePinCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInCreatePinCodeViewModel::class.java]
    }
    override val viewModel: BaseViewModel
        get() = viewModelHolder

    override val keyboardView: KeyboardView
        get() = binding.createPinCodeKeyboardView

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so back finishes the activity only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includedControls.toolbarBackImageView.setViewVisibleOrHidden(true)

        // State values go straight to the keyboard's loading indicator. onPinSubmitted and
        // onBiometricSetup also set it directly, so the latest caller decides what shows.
        viewModelHolder.state.observe(viewLifecycleOwner) { isLoading ->
            binding.createPinCodeKeyboardView.setLoading(isLoading)
        }
        // Errors reuse onPinSubmitted, so an error both stops the loading indicator and replaces
        // the title text.
        viewModelHolder.errors.observe(viewLifecycleOwner) { message ->
            onPinSubmitted(message)
        }
    }

    override fun onPinCleared() {
        // The title is cleared by setting empty text; the view itself stays in place.
        binding.titleView.text = ""
    }

    override fun onPinSubmitted(message: String) {
        binding.createPinCodeKeyboardView.setLoading(false)

        binding.titleView.text = message
    }

    /**
     * Shows loading and clears any earlier message while biometric setup runs; a later error
     * through onPinSubmitted turns loading off again.
     */
    override fun onBiometricSetup() {
        binding.createPinCodeKeyboardView.setLoading(true)
        binding.titleView.text = ""

    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }
}
