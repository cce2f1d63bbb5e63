/*
 * Shows the outcome of a payment-related operation. Navigation arguments are copied into the
 * injected view model, the status is requested once, and the view model's state is collected while
 * the view is started. Each of the four states is drawn into the icon, texts, animations and
 * action button. Success and failure wording comes from the PaymentType carried in the arguments.
 * The action button notifies navigationObservable, and the toolbar navigates back.
 */
package com.effective.payments.presentation

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.ui.bridges.ListenerRegistry
import com.effective.payments.R
import com.effective.payments.databinding.FragmentPaymentStatusBinding
import com.effective.payments.presentation.PaymentStatusViewModel.PaymentStatusState
import payments.injection.ServiceLocator
import javax.inject.Inject
import kotlinx.coroutines.launch
import navargs.PaymentStatusArgs
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

class PaymentStatusFragment :
    BaseNavigationFragment() {
    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    override val layoutResId: Int = R.layout.fragment_payment_status

    private val binding by FragmentViewBindingProperty(FragmentPaymentStatusBinding::bind)

    private val args by navArgs<PaymentStatusArgs>()

    /**
     * Fields outlive view recreation within one fragment instance, so this flag stops a second
     * status request when onViewCreated runs again after a back-stack return.
     */
    private var statusRequested = false

    override val isLightStatusBar = true
    override val screenName = "PaymentStatus"
    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.toolbar }
    }

    @Inject
    lateinit var paymentStatusViewModel: PaymentStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceLocator.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are pushed into the view model on every view creation, before
        // loadPaymentStatus, so the request sees the current values; isFinalised is true only for
        // STRETCH.
        paymentStatusViewModel.lastSuccess = args.params.success
        paymentStatusViewModel.isFinalised = args.params.type == PaymentType.STRETCH
        paymentStatusViewModel.lastPaymentId = args.params.provider
        with(binding) {
            actionButton.setOnClickListener {
                navigationObservable.invoke()
            }
            toolbar.setNavigationOnClickListener {
                back()
            }
        }
        // A non-null savedInstanceState means the fragment was restored, so the request is skipped
        // there too, in addition to the flag check.
        if (savedInstanceState == null && !statusRequested) {
            statusRequested = true
            paymentStatusViewModel.loadPaymentStatus(args.params.id)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, and it ends with the view lifecycle.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentStatusViewModel.state.collect {
                    when (it) {
                        is PaymentStatusState.Idle -> {
                            // Idle shows the paid-check icon and texts with the top animation
                            // visible, independent of the payment type.
                            with(binding) {
                                container.setViewVisibleOrHidden(true)
                                icon.setImageResource(R.drawable.paid_check)
                                icon.showView()
                                animationTop.setViewVisibleOrHidden(true)
                                subtitleText.text = requireContext().getText(R.string.paid_check)
                                titleText.text = requireContext().getText(R.string.paid_check_description)
                                actionButton.text = requireContext().getText(R.string.all_right_thanks)
                            }
                        }
                        is PaymentStatusState.Success -> {
                            // The type decides the wording; for example, SAVE_CARD shows
                            // save_card_success and save_card_good_subtitle.
                            val typeStatus = args.params.type
                            with(binding) {
                                container.setViewVisibleOrHidden(true)
                                animationTop.showView()
                                icon.setImageResource(R.drawable.check_status)
                                subtitleText.text = requireContext().getText(typeStatus.successTitle)
                                titleText.text = requireContext().getText(typeStatus.successSubtitle)
                                actionButton.text = requireContext().getText(R.string.all_right)
                            }
                        }
                        is PaymentStatusState.Loading -> {
                            // Loading only reveals the container and plays the bottom animation,
                            // leaving the icon and texts as the previous state set them.
                            with(binding) {
                                container.showView()
                                animationBottom.playAnimation()
                            }
                        }
                        is PaymentStatusState.Fail -> {
                            // On failure the subtitle is the type's errorTitle while the title
                            // shows the view model's message as given.
                            val message = it.errorMessage
                            val type = args.params.type
                            with(binding) {
                                container.setViewVisibleOrHidden(true)
                                icon.setImageResource(R.drawable.warning)
                                icon.showView()
                                animationTop.setViewVisibleOrHidden(true)
                                subtitleText.text = requireContext().getText(type.errorTitle)
                                titleText.text = message
                                actionButton.text = requireContext().getText(R.string.all_right)
                            }
                        }
                    }
                }
            }
        }
    }
}
