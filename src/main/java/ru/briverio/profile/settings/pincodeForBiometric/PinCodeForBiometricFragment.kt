/*
 * Hosts a PIN entry screen. Keyboard input goes through PinCodeKeyboardListener to the view model
 * as PinEntered, and the view model's state LiveData drives setState, which switches the hint, the
 * PIN container's look and the error text. Tapping the hint text or the keyboard panel's back
 * button sends BackPressed. The view model is created lazily from the injected factory, so nothing
 * may touch it before onCreate has run the injection.
 */
package ru.briverio.profile.settings.pincodeForBiometric

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import app.ui.bridges.ListenerRegistry as NavigationObservable
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setGone
import ru.briverio.core.utils.show
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentPincodeForBiometricBinding

internal class PinCodeForBiometricFragment : BaseNavigationFragment() {

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    private val binding by FragmentViewBindingProperty(FragmentPincodeForBiometricBinding::bind)
    /**
     * This is public so PinCodeKeyboardListener can reach it. Its first access builds the view
     * model with viewModelFactory, which is set only after the injection in onCreate.
     */
    val viewModel: PinCodeForBiometricViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PinCodeForBiometricViewModel::class.java]
    }

    override val isLightStatusBar = true
    override val screenName = "pincode_for_biometric"
    override val layoutResId = R.layout.fragment_pincode_for_biometric

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate code runs.
        ProfileFragmentInjectorHolder.with(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            val displayCutout = insets.displayCutout

            val basePaddingTop = 0.dimenPx.toFloat()
            // With no display cutout the inset counts as 0, so the toolbar keeps only
            // basePaddingTop. With a cutout whose safe top inset is 80 px, the top padding becomes
            // basePaddingTop plus 80.
            val systemPaddingTop = displayCutout?.safeInsetTop ?: 0

            binding.toolbar.block {
                updatePadding(top = (basePaddingTop + systemPaddingTop).toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.keyboardView.setKeyboardListener(PinCodeKeyboardListener(this))

        // This is bound to viewLifecycleOwner, so updates stop when the view is destroyed, and
        // each new view adds its own observer.
        viewModel.state.observe(viewLifecycleOwner, ::setState)
        binding.hintText.setOnClickListener { viewModel.onEvent(PinCodeForBiometricEvent.BackPressed) }
        binding.keyboardPanel.backButton.setOnClickListener { viewModel.onEvent(PinCodeForBiometricEvent.BackPressed) }
    }

    private fun setState(state: PinCodeForBiometricState) {
        when (state) {
            is PinCodeForBiometricState.Error -> {
                // Error hides the code field and its spacer and shows the message; they stay
                // hidden until an Idle state shows them again.
                binding.whiteSpace.setGone(true)
                binding.code.setGone(true)
                binding.hintText.setHintFour()
                binding.error.show()
                binding.error.text = state.errorMessage
            }

            PinCodeForBiometricState.Idle -> {
                binding.whiteSpace.show()
                // Idle and Loading each set the PIN container's background, while Error does not
                // change it.
                binding.clPin.setBackgroundResource(R.drawable.pin_background)

                binding.code.show()
                binding.hintText.setHintOne()
            }

            PinCodeForBiometricState.Loading -> {
                // Loading changes only the hint and the background, so the views keep the
                // visibility left by the previous state.
                binding.hintText.setHintTwo()
                binding.clPin.setBackgroundResource(R.drawable.pin_background_loading)
            }
        }
    }
}
