/*
 * Shows the recovery success screen with one action button and its own back handling. Dependencies
 * are injected before super.onCreate. The view model is created on first access by the
 * LoginFlowAction initializer. The back callback and the button listener are attached once the
 * view exists.
 */
package ru.briverio.login.presentation.recovery.passport

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.insets.EdgeToEdgeCallback
import app.login.ui.LoginFlowAction
import app.recovery.FragmentCallback
import app.recovery.SuccessBindingFactory
import app.recovery.SuccessButtonClickListener
import app.ui.bridges.ListenerRegistry
import di.Injector
import javax.inject.Inject
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R

class SuccessPassportRecoveryFragment : BaseNavigationFragment() {

    @field:Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    override val layoutResId = R.layout.fragment_success_passport_recovery

    override val isLightStatusBar = true

    override val screenName: String = "passport_recovery_success"

    internal val binding by FragmentViewBindingProperty(SuccessBindingFactory())

    /**
     * LoginFlowAction is passed as the lazy initializer, so it runs once, on the first read of
     * viewModel, and its result is cached after that.
     */
    internal val viewModel by lazy(LoginFlowAction(1, this))

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, EdgeToEdgeCallback(1, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first so the injected lateinit fields are set before any lifecycle code or the
        // view model initializer reads them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The owner is the fragment's view. The callback therefore stays registered only while
        // the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = FragmentCallback(this, 0)
        )
        binding.actionButton.setOnClickListener(SuccessButtonClickListener(this, 0))
    }

}
