/*
 * Runs the recovery confirmation screen for the e-mail and phone passed in the arguments, on top
 * of SmsCodeConfirmationFragment with SimpleRecoveryViewModel. When the view is created, it wires
 * the buttons to the view model and then starts loading. With a session token it calls
 * getAuthToken, which creates the recovery and loads the options itself; without one, it makes
 * both calls directly. The view model's state and error event only toggle errorStateView. The
 * recovery options loaded decide where the no-access link leads.
 */
package ru.briverio.login.presentation.recovery.simple

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.registration.RecoveryMethod
import androidx.navigation.fragment.findNavController
import di.Injector
import app.ui.bridges.ListenerRegistry
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setupBackNavigation
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSimpleRecoveryConfirmationBinding
import app.presentation.SmsCodeConfirmationFragment

class SimpleRecoveryFragment : SmsCodeConfirmationFragment<SimpleRecoveryViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    override val screenName = "registration"
    override val layoutResId = R.layout.fragment_simple_recovery_confirmation
    override val isLightStatusBar = true

    /**
     * A missing "email" argument becomes an empty string; requireArguments throws if the fragment
     * has no arguments at all.
     */
    private val email by lazy { requireArguments().getString("email").orEmpty() }

    override val containerId = R.id.login_simple_recovery_container

    /**
     * Same rule as email: an absent "phone" argument gives an empty title.
     */
    private val phoneNumber by lazy { requireArguments().getString("phone").orEmpty() }

    private val recoveryArgs by lazy { requireArguments() }

    private val screenBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentSimpleRecoveryConfirmationBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to this fragment through the injected factory, so it must not be read before
     * onCreate's injection.
     */
    override val viewModel: SimpleRecoveryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SimpleRecoveryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        setupBackNavigation(isLightStatusBar) {
            findNavController().popBackStack()
        }
    }

    /**
     * The e-mail becomes the hint and the phone number the title, both taken from the arguments.
     */
    override val hintText get() = email
    override val titleText get() = phoneNumber

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action button starts the recovery again without reloading the recovery options.
        screenBinding.actionButton.setOnClickListener { viewModel.createSimpleRecovery() }
        screenBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Bound to viewLifecycleOwner, so the callback goes away with the view and is added again
        // on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // No access to the e-mail: the quiz while the server offers it, else the passport photos (the same as
        // PassportSheetClickListener kind 1, which comes into the build with registration-kyc's passport sheet).
        screenBinding.simpleRecoveryNoAccessMaterialTextView.setOnClickListener {
            // pendingItems stays empty until getRecoveryInfo succeeds, so a tap before then always
            // takes the second route.
            if (RecoveryMethod.QUIZ in viewModel.pendingItems) {
                viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131364364)))
            } else {
                viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131364365)))
            }
        }
        // Retry only reloads the recovery options; it neither recreates the recovery nor fetches
        // the token again.
        screenBinding.errorStateView.setup(buttonType = ErrorStateView.ButtonType.REPEAT) {
            viewModel.getRecoveryInfo()
        }

        // A stored session with a token only needs the auth token; otherwise the recovery is created first
        val recoveryViewModel = viewModel
        // A null session and a session without an accessToken both take the else branch.
        val session = recoveryViewModel.accessTokenRepository.getSession()
        if (session?.accessToken != null) {
            recoveryViewModel.getAuthToken()
        } else {
            recoveryViewModel.createSimpleRecovery()
            recoveryViewModel.getRecoveryInfo()
        }

        // Any non-error state, LoadingState or EmailState, hides the error view.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            screenBinding.errorStateView.isVisible = state is SimpleRecoveryViewModel.ViewState.ErrorState
        }
        // Failures of createSimpleRecovery arrive here and not through stateLiveData, so they show
        // the error view without changing the state.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            screenBinding.errorStateView.isVisible = true
        }
    }

    companion object {
        /** The fragment's delegated properties, as its .java lambdas read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(SimpleRecoveryFragment::screenBinding)
    }
}
