/*
 * Shows the SMS code confirmation screen for a phone payment. onCreate injects dependencies before
 * the base class starts. onViewCreated sets the toolbar title and hands the payment details from
 * the navigation arguments to PayPhoneViewModel. Overriding viewModel makes the base confirmation
 * flow run through that same PayPhoneViewModel instance.
 */
package ru.briverio.service.phone.presentation.sms

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ui.binding.EPinBinder
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.presentation.SmsCodeConfirmationFragment
import app.di6.ServiceScreenComponentFactory
import edgetoedge.EdgeToEdgeCallback
import javax.inject.Inject
import app.ui.bridges.ListenerRegistry as NavigationObservable
import payphone.confirm.nav.PayPhoneViewModel
import payphone.confirm.nav.SmsConfirmationPayPhoneFragmentArgs as SmsConfirmationArgs
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import app.binding2.ToolbarFrameBinding

class SmsConfirmationPayPhoneFragment : SmsCodeConfirmationFragment<BaseSmsCodeConfirmationViewModel>() {
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenName = "pay_phone"
    override val withNavigation: Boolean = true
    override val layoutResId: Int = R.layout.fragment_sms_confirm_pay_phone
    override val containerId: Int = R.id.smsFlowFragmentContainer

    /**
     * onViewCreated reads the toolbar from this binding, so the cast must yield a binding that has
     * one.
     */
    private val screenBinding by FragmentViewBindingProperty { EPinBinder(2)(it) as ToolbarFrameBinding }

    private val argsProvider = navArgs<SmsConfirmationArgs>()

    /**
     * This is created lazily on first access through viewModelFactory, so injection in onCreate
     * must happen before anything reads it.
     */
    val payPhoneViewModel: PayPhoneViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(withNavigation, EdgeToEdgeCallback(2, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, which the base class
        // overrides expose, are set before the base class can use them.
        ServiceScreenComponentFactory.create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenBinding.toolbar.title = getString(R.string.pay_phone_title)
        // This stores the payment being confirmed on the view model; the navigation arguments must
        // contain payPhoneInfoUi.
        payPhoneViewModel.selectedPayPhoneInfo = argsProvider.value.payPhoneInfoUi
        screenBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * A getter, not a stored value, so each access returns the same lazily created
     * payPhoneViewModel.
     */
    override val viewModel: BaseSmsCodeConfirmationViewModel get() = payPhoneViewModel
}
