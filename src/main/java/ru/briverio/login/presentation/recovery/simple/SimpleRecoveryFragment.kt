package ru.briverio.login.presentation.recovery.simple

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import di.LoginComponent
import events.NavigationObservable
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setupBackNavigation
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentSimpleRecoveryConfirmationBinding
import smscode.BaseSmsCodeConfirmationFragment

class SimpleRecoveryFragment : BaseSmsCodeConfirmationFragment<SimpleRecoveryViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    override lateinit var navigationObservable: NavigationObservable

    override fun getScreenName() = "registration"
    override fun getLayoutResId() = R.layout.fragment_simple_recovery_confirmation
    override fun isLightStatusBar() = true

    /**
     * A missing "email" or "phone" argument becomes an empty string, not null. requireArguments
     * throws if the fragment has no arguments at all.
     */
    private val email by lazy { requireArguments().getString("email").orEmpty() }

    override fun getContainerId() = R.id.login_simple_recovery_container

    private val phoneNumber by lazy { requireArguments().getString("phone").orEmpty() }

    private val recoveryArgs by lazy { requireArguments() }

    private val binding by FragmentViewBindingProperty(FragmentSimpleRecoveryConfirmationBinding::bind)

    private val viewModel = lazy {
        ViewModelProvider(this, viewModelFactory)[SimpleRecoveryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LoginComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        setupBackNavigation(isLightStatusBar()) {
            findNavController().popBackStack()
        }
    }

    override fun getHintText() = email
    override fun getTitleText() = phoneNumber
    override fun getViewModel() = viewModel.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action button asks the view model to create the recovery again.
        binding.actionButton.setOnClickListener { getViewModel().createSimpleRecovery() }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // System back pops the navigation stack, the same as the toolbar navigation button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // Retry re-requests only the recovery info. It does not create the recovery again.
        binding.errorStateView.setState(type = ErrorStateView.ErrorType.REPEAT) {
            getViewModel().getRecoveryInfo()
        }

        // A stored session with a token only needs the auth token; otherwise the recovery is created first
        val recoveryViewModel = getViewModel()
        val session = recoveryViewModel.accessTokenRepository.getSession()
        // Only a non-null access token counts. A stored session whose token is null takes the
        // create path.
        if (session?.accessToken != null) {
            recoveryViewModel.getAuthToken()
        } else {
            recoveryViewModel.createSimpleRecovery()
            recoveryViewModel.getRecoveryInfo()
        }

        // The error view follows every state change, so a later non-error state such as loading
        // hides it again.
        getViewModel().stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.errorStateView.isVisible = state is SimpleRecoveryViewModel.ViewState.ErrorState
        }
        // createSimpleRecovery failures arrive here rather than through stateLiveData. The next
        // state update can therefore hide this error view again.
        getViewModel().errorEvent.observe(viewLifecycleOwner) {
            binding.errorStateView.isVisible = true
        }
    }
}
