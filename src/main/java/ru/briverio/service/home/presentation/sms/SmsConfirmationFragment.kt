/*
 * Shows the one-time-code confirmation screen for a home transfer on top of a shared
 * code-confirmation base fragment. Dependencies are injected in onCreate, and the view model is
 * built from the injected factory. Once the view exists, the fragment hands the transfer details
 * from its navigation arguments to the view model, wires the toolbar back button and logs an
 * otp_requested metric.
 */
package ru.briverio.service.home.presentation.sms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.ui.bridges.ListenerRegistry
import analytics.MetricEvent
import app.di6.ServiceScreenComponentFactory as OttSdk
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentConfirmationSmsBinding
import sms.confirmation.nav.NavigateUpListener
import sms.confirmation.nav.SmsConfirmationFragmentArgs
import sms.confirmation.nav.SmsConfirmationViewModel
import analytics.AnalyticsTracker

class SmsConfirmationFragment : app.presentation.SmsCodeConfirmationFragment<BaseSmsCodeConfirmationViewModel>() {

    override val screenName = "virtual_card"

    override val isLightStatusBar: Boolean = true

    override val layoutResId = R.layout.sms_confirmation_service

    override val containerId: Int
        get() = ru.briverio.service.R.id.nestedNavHostFragment

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: SmsConfirmationFragmentArgs by navArgs()

    private val screenBinding by FragmentViewBindingProperty(FragmentConfirmationSmsBinding::bind)

    /**
     * The factory is read only on first access, so the view model must not be touched before
     * injection in onCreate.
     */
    private val viewModelLazy = viewModels<SmsConfirmationViewModel> {
        viewModelFactory
    }

    /**
     * Returns the same instance as viewModelLazy, typed as the base-class view model.
     */
    override val viewModel: BaseSmsCodeConfirmationViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set by the time base
        // class code runs. Reading one of them earlier would throw.
        OttSdk.instance.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.toolbar.title = getString(R.string.screen_title_home)
        // Copies the transfer details from the navigation arguments into the view model each time
        // the view is created.
        viewModelLazy.value.homeTransferInfoUi = args.homeTransferInfoUi
        screenBinding.toolbar.setNavigationOnClickListener(NavigateUpListener(this, 0))
        // Report that a one-time code was requested for the user's phone number
        val smsViewModel = viewModelLazy.value
        // The tracker used here comes from the view model, not from this fragment's injected
        // analyticsTracker.
        smsViewModel.analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                "otp_requested",
                emptyMap()
            )
        )
    }
}
