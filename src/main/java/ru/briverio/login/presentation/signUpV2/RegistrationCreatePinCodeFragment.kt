/*
 * Runs the PIN creation step of registration on top of BiometricPinFragment, which calls the pin
 * hooks overridden here. The hooks only toggle the keyboard's loading indicator and change the
 * title text. For the view's lifetime the screen observes three SmsCodeViewModel streams (state,
 * submit events and loading), each through its own observer object.
 */
package ru.briverio.login.presentation.signUpV2

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import app.login.registration.PinCodeActivityResolver
import app.login.registration.RegistrationPinCodeObserver
import app.login.registration.RegistrationSwitchAction
import app.login.ui.BiometricPinFragment
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.PinKeyboardLoadingObserver
import di.Injector as LoginViewModelComponent
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentCreatePinCodeBinding
import ru.briverio.pinkeyboard.KeyboardView

class RegistrationCreatePinCodeFragment : BiometricPinFragment() {

    private val useToolbar = true
    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_create_pin_code

    /**
     * Created lazily with the injected factory, which is filled in onCreate before super.onCreate
     * runs.
     */
    override val viewModel: SmsCodeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SmsCodeViewModel::class.java]
    }

    val binding: FragmentCreatePinCodeBinding by FragmentViewBindingProperty(PinCodeActivityResolver())

    /**
     * Reads through binding on every access, so it is valid only while the fragment's view exists.
     */
    override val keyboardView: KeyboardView
        get() = binding.createPinCodeKeyboardView

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Computed once at construction. It is true only because useToolbar is declared above it and
     * Kotlin initializes properties in declaration order.
     */
    override val isLightStatusBar: Boolean = useToolbar
    override val screenName: String = "create_pin_code"

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(useToolbar, ::setInsets)
    }

    override fun onPinCleared() {
        binding.titleView.setText("")
    }

    /**
     * Ends the loading state begun in onBiometricSetup and shows the message as the title.
     */
    override fun onPinSubmitted(message: String) {
        binding.createPinCodeKeyboardView.setLoading(false)
        binding.titleView.setText(message)
    }

    override fun onBiometricSetup() {
        binding.createPinCodeKeyboardView.setLoading(true)
        binding.titleView.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LoginViewModelComponent.create(this).inject(this)
        super.onCreate(savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activity?.finishAfterTransition()
        }

        // The dispatcher calls the most recently added enabled callback. While this one is
        // enabled, a back press posts InitialState and the finishAfterTransition callback above is
        // not reached.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // postValue hands the value to the main thread later, so observers see InitialState
            // only after this callback returns.
            viewModel.state.postValue(SmsCodeViewModel.SmsCodeState.InitialState)
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.includedControls.toolbarBackImageView
        toolbar.setViewVisibleOrHidden(true)
        // Bound to viewLifecycleOwner, so observers are dropped when the view is destroyed and
        // registered again on each onViewCreated.
        viewModel.state.observe(
            viewLifecycleOwner,
            RegistrationPinCodeObserver(this)
        )
        viewModel.submitEvents.observe(
            viewLifecycleOwner,
            RegistrationSwitchAction(0, this)::invoke
        )
        viewModel.isLoading.observe(viewLifecycleOwner, PinKeyboardLoadingObserver(this, 1, viewModel))
    }


    companion object {
        /** The fragment's delegated properties, as its .java lambdas read them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(RegistrationCreatePinCodeFragment::binding)
    }
}
