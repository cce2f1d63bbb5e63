package ru.briverio.login.presentation.signUpV2.europe

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import di.Injector
import androidx.fragment.app.Fragment
import europesignup.EmailVerificationArgs
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.bridges.ListenerRegistry as NavigationObservable
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addAfterTextChangedListener
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpEmailVerificationBinding
import tracking.logEvent

class EuropeRegistrationEmailVerificationFragment : BaseNavigationFragment() {
    override val layoutResId: Int = R.layout.fragment_sign_up_email_verification
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "email_confirmation"
    private val binding: FragmentSignUpEmailVerificationBinding by FragmentViewBindingProperty { fragment: Fragment -> FragmentSignUpEmailVerificationBinding.bind(fragment.requireView()) }
    private val args: EmailVerificationArgs by navArgs()
    private val flowType: String = "registration"

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SignUpViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[SignUpViewModel::class.java]
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { setInsets() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        viewModel.loadScreen(flowType)
        logEvent("email_otp_screen_shown", analyticsTracker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every text change reports code-back event 2 and passes the whole current text to the
        // view model, not just the newly typed characters.
        binding.signUpEmailVerificationCodeTextInputEditText.addAfterTextChangedListener { code ->
            viewModel.clickAnalytics.getEventRegistrationSuccessCodeBack(2)
            viewModel.onFieldEntered(EmailConfirmationParams(code = code.toString()))
        }
        // Cancelling first keeps a single countdown job. The job runs in the view model's scope,
        // so it outlives this view, and a recreated view replaces it.
        viewModel.pendingRequest?.cancel()
        viewModel.pendingRequest = viewModel.viewModelScope.launch {
            while (true) {
                with(viewModel) {
                    // redos is decremented before the check. Starting from 3, it emits a 60-second
                    // timer at 2, waits, emits another at 1, waits, then at 0 emits the default
                    // entity and stops.
                    redos -= 1
                    if (redos <= 0) {
                        emitOnlyEvent { EuropeEvent.LoadConfirmCodeWithParams(EuropeConfirmCodeEntity()) }
                        return@launch
                    } else {
                        emitOnlyEvent { EuropeEvent.LoadConfirmCodeWithParams(EuropeConfirmCodeEntity(timerSeconds = 60, true)) }
                    }
                }
                // The 60_000 ms wait matches the timerSeconds = 60 sent in the event above.
                delay(60_000)
            }
        }
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.clickAnalytics.getEventRegistrationSuccessCodeBack(1)
                requireActivity().finish()
            }
            signUpEmailVerificationCodeTextInputEditText.addTextWatcher { code ->
                confirmButton.isEnabled = code.toString().isNotEmpty()
            }
            hintText.text = args.email
            confirmButton.setOnClickListener {
                viewModel.clickAnalytics.getEventRegistrationSuccessNextButton()
            }
            // Back behaves like the toolbar arrow: it reports event 1 and closes the whole
            // activity.
            requireActivity().onBackPressedDispatcher.addCallback(this@EuropeRegistrationEmailVerificationFragment) {
                viewModel.clickAnalytics.getEventRegistrationSuccessCodeBack(1)
                requireActivity().finish()
            }
            // The timer is shown only while events holds a non-null value.
            viewModel.events.observe(viewLifecycleOwner) { state ->
                timerView.isVisible = state != null
            }
            viewModel.errors.observe(viewLifecycleOwner) { error ->
                signUpEmailVerificationCodeTextInputEditText.error = error?.toString()
            }
            // The button is disabled only while the value is exactly true. Between this observer
            // and the text watcher, whichever runs last decides the button's state.
            viewModel.effects.observe(viewLifecycleOwner) { isLoading ->
                confirmButton.isEnabled = isLoading != true
            }
            timerView.title = getString(R.string.login_start_confirm_title)
            // A tap restarts the countdown but shares redos with the earlier loop, so it continues
            // from the remaining count rather than resetting it.
            messageText.setOnClickListener {
                viewModel.pendingRequest?.cancel()
                viewModel.pendingRequest = viewModel.viewModelScope.launch {
                    while (true) {
                        with(viewModel) {
                            redos -= 1
                            if (redos <= 0) {
                                emitOnlyEvent { EuropeEvent.LoadConfirmCodeWithParams(EuropeConfirmCodeEntity()) }
                                return@launch
                            } else {
                                emitOnlyEvent { EuropeEvent.LoadConfirmCodeWithParams(EuropeConfirmCodeEntity(timerSeconds = 60, true)) }
                            }
                        }
                        delay(60_000)
                    }
                }
            }
        }
    }

}
