/*
 * Shows the email confirmation step of registration, with the address from the navigation
 * arguments and a resend timer. Leaving through the toolbar, the action button or system back
 * first publishes the email as a fragment result under KEY_EMAIL_CONFIRMATON_REQUEST, where the
 * previous screen can read it. The timer is a job in the view model's scope and restarts each time
 * the view is created. Its state and the errors arrive through LiveData observers tied to the view
 * lifecycle.
 */
package ru.briverio.login.presentation.signUpV2

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.login.registration.RegistrationEmailConfirmationFragmentArgs
import di.Injector
import app.ui.bridges.ListenerRegistry as NavigationObservable
import javax.inject.Inject
import kotlinx.coroutines.launch
import payments.repository.CallbackDispatcher
import payments.repository.EmailConfirmationTimerHandler
import payments.repository.ViewBinder
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSignUpConfirmEmailDeeplinkBinding

class RegistrationEmailConfirmationFragment : BaseNavigationFragment() {

    private val useToolbar = true
    override val screenName: String = "registration_email_confirmation"
    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_sign_up_confirm_email_deeplink

    private val args by navArgs<RegistrationEmailConfirmationFragmentArgs>()
    private val binding: FragmentSignUpConfirmEmailDeeplinkBinding by FragmentViewBindingProperty(ViewBinder(1))

    /**
     * Built on first access in onViewCreated, after onCreate has injected viewModelFactory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationEmailConfirmationViewModel::class.java]
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject override lateinit var analyticsTracker: AnalyticsTracker
    @Inject override lateinit var navigationObservable: NavigationObservable

    override val isLightStatusBar: Boolean get() = useToolbar

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(useToolbar, ::setInsets)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restart the resend timer
        viewModel.apply {
            // The job lives in viewModelScope and outlives the old view. Cancelling it first keeps
            // only one timer running when the view is recreated, for example on return from the
            // back stack.
            timerJob?.cancel()
            timerJob = viewModelScope.launch { startTimer() }
        }
        binding.toolbar.setNavigationOnClickListener {
            setFragmentResult(
                KEY_EMAIL_CONFIRMATON_REQUEST,
                bundleOf(KEY_EMAIL_RESULT_MESSAGE to args.email)
            )
            // This goes through the dispatcher, so the back callback registered below also
            // receives the press. It stores the same result again and then lets the press through.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.subtitleText.setOnClickListener {
            viewModel.doSendAction()
        }
        binding.titleText.text = args.email

        binding.actionButton.setOnClickListener {
            setFragmentResult(
                KEY_EMAIL_CONFIRMATON_REQUEST,
                bundleOf(KEY_EMAIL_RESULT_MESSAGE to args.email)
            )
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // System back stores the email result, then steps aside so the press leaves the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            setFragmentResult(
                KEY_EMAIL_CONFIRMATON_REQUEST,
                bundleOf(KEY_EMAIL_RESULT_MESSAGE to args.email)
            )
            // Disabling must happen before re-dispatching, or the dispatcher would call this same
            // block again and recurse. The callback is tied to viewLifecycleOwner, so it stays off
            // only for this view, and a fresh one is added the next time the view is created.
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Both observers stop with the view lifecycle, so updates posted while the view is gone
        // are delivered to the next view's observers instead.
        viewModel.errors.observe(viewLifecycleOwner, CallbackDispatcher(2, this))

        viewModel.timerState.observe(viewLifecycleOwner, EmailConfirmationTimerHandler(1, this))

        // Set after the observers are registered, as a fixed title for the timer view.
        binding.timerView.title =
            getString(R.string.registration_email_confirmation_has_sent)
    }
}
