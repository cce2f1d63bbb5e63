/*
 * Shows the outcome of a payment flow step. The navigation arguments say whether it succeeded and
 * which PaymentType it was, and the card's image, animation, texts and button are set from that
 * once the view exists. Leaving through the back dispatcher pops back past PaymentPolFragment and
 * asks the injected navigator to close the payment screen, while the toolbar arrow only makes the
 * navigator call.
 */
package ru.briverio.paymentspol.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import app.ui.bridges.ListenerRegistry
import payments.pol.PaymentsPolFactory
import app.payment.callbacks.NavigatorViewModel
import app.payment.callbacks.PaymentStatusFragmentArgs
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.paymentspol.R
import ru.briverio.paymentspol.databinding.FragmentPaymentStatusPolBinding
import javax.inject.Inject

class PaymentStatusPolFragment : BaseNavigationFragment() {
    /**
     * These override base class members and are set by injection in onCreate before super.onCreate
     * runs.
     */
    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var statusNavigator: NavigatorViewModel

    override val layoutResId = R.layout.fragment_payment_status_pol
    override val isLightStatusBar = true
    override val screenName = "payment_status_pol"

    val navArgs: PaymentStatusFragmentArgs by navArgs()

    val binding by FragmentViewBindingProperty { FragmentPaymentStatusPolBinding.bind(it.requireView()) }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            // Pops up to and including PaymentPolFragment, then asks the navigator to close the
            // whole flow. The edge-to-edge setup runs its block at once: this goes to the back dispatcher.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack(R.id.PaymentPolFragment, true)
            statusNavigator.closePaymentPolScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentsPolFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button leads here under both the close and reload labels, so either one runs the
        // back callback from setupViews and leaves the flow.
        binding.btnLoader.setOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.setNavigationOnClickListener { statusNavigator.closePaymentPolScreen() }

        // Shows the loading layout and an OK status first; both branches below hide the loading
        // layout again within the same call.
        binding.paymentStatusLoadingRelativeLayout.showView()
        binding.viewState.show(ErrorStateView.Status.OK)

        // Success example: EARLY_REPAYMENT gives the shared payment_pol_success_title with
        // early_repayment_pol_success_subtitle, the Lottie animation and a close label.
        if (navArgs.payParams.isSuccess) {
            val type = navArgs.payParams.type

            binding.paymentStatusLoadingRelativeLayout.setViewVisibleOrHidden(false)
            binding.paymentStatusLogoLottieAnimationView.showView()

            binding.paymentStatusAppCompatImageView.setImageResource(R.drawable.image_credit_money)
            binding.cardTitle.text = requireContext().getText(type.successTitle)
            binding.cardSubtitle.text = requireContext().getText(type.successSubtitle)
            binding.btnLoader.text = requireContext().getText(R.string.close)
        } else {
            // Failure uses the type only for the title. The subtitle is the generic error_message
            // for every type, and the button gets a reload label and a retry icon.
            val statusMessage = getString(R.string.error_message)

            val type = navArgs.payParams.type

            binding.paymentStatusLoadingRelativeLayout.setViewVisibleOrHidden(false)
            binding.paymentStatusAppCompatImageView.setImageResource(R.drawable.image_credit_wrong)
            binding.paymentStatusAppCompatImageView.showView()
            binding.paymentStatusLogoLottieAnimationView.setViewVisibleOrHidden(false)

            binding.cardTitle.text = requireContext().getText(type.errorTitle)
            binding.cardSubtitle.text = statusMessage
            binding.btnLoader.text = requireContext().getText(R.string.reload)
            binding.btnLoader.setIcon(requireActivity().getDrawable(R.drawable.ic_retry))
        }
    }
}
