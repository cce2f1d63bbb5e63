/*
 * Shows the final result screen of a payment. The success or failure layout is chosen once in
 * onViewCreated from the navigation argument payParams. Dependencies are injected in onCreate
 * before the base class's own creation runs, and the view binding is read only after the view
 * exists. The action button closes the whole activity, and the toolbar's navigation icon sends a
 * back press.
 */
package ru.briverio.paymentsbg.presentation

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.payment.callbacks.NavigatorViewModel
import app.ui.bridges.ListenerRegistry as NavigationObservable
import app.payments.bg.PaymentsBgScreen
import javax.inject.Inject
import app.nav.paymentstatus.PaymentStatusBgFragmentArgs
import paymentstatus.ViewModelFactory
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.paymentsbg.R
import ru.briverio.paymentsbg.databinding.FragmentPaymentStatusBgBinding

class PaymentStatusBgFragment :
    BaseNavigationFragment() {

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val layoutResId: Int = R.layout.view_fetchable_form_name_b

    override val screenName = "payment_status_bg"

    /**
     * The binding is made lazily from requireView, so touching it before the view is created
     * throws IllegalStateException.
     */
    private val binding by FragmentViewBindingProperty { FragmentPaymentStatusBgBinding.bind(it.requireView()) }

    val args: PaymentStatusBgFragmentArgs by navArgs()

    /** The status screen's view model (its navigator), made by the injected factory; the click listeners navigate by it. */
    val paymentStatusViewModel by lazy { ViewModelProvider(this, viewModelFactory)[NavigatorViewModel::class.java] }


    /**
     * One flag drives both the light status bar and the edge-to-edge setup, and it is always true.
     */
    private val showToolbar = true
    override val isLightStatusBar: Boolean
        get() = showToolbar

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(showToolbar) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields, including
        // viewModelFactory, are set before any use during the base class's creation; reading one
        // earlier would throw UninitializedPropertyAccessException.
        PaymentsBgScreen.get(this).injectPaymentStatusBg(this)

        super.onCreate(savedInstanceState)
    }


    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finish closes the activity itself, not just this fragment, while the toolbar goes back
        // through the dispatcher, so registered back callbacks still run.
        binding.actionButton.setOnClickListener { activity?.finish() }
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // The loading layout and the bottom animation are started for both outcomes, before the
        // branch.
        binding.paymentStatusLoadingRelativeLayout.showView()
        binding.bottomAnimationView.playAnimation()

        // On success, the caption and title come from the payment type's resources, so each
        // PaymentType gets its own text; on failure, fixed texts are used and an icon is added to
        // the button.
        if (args.payParams.isSuccess) {
            val type = args.payParams.type
            binding.paymentStatusLoadingRelativeLayout.setViewVisibleOrHidden(true)
            binding.paymentStatusLogoLottieAnimationView.showView()
            binding.paymentStatusAppCompatImageView.setImageResource(R.drawable.graph_icon)

            binding.captionView.text =
                requireContext().getText(type.successTitle)
            binding.titleView.text =
                requireContext().getText(type.successSubtitle)
            binding.actionButton.text =
                requireContext().getText(R.string.view_desired_layoutff)
        } else {
            binding.paymentStatusLoadingRelativeLayout.setViewVisibleOrHidden(true)
            binding.paymentStatusAppCompatImageView.setImageResource(R.drawable.chat_icon)
            binding.paymentStatusAppCompatImageView.showView()
            binding.paymentStatusLogoLottieAnimationView.setViewVisibleOrHidden(true)
            binding.captionView.text = getString(R.string.wrap4a)
            binding.titleView.text =
                getString(R.string.wrapI)
            with(binding.actionButton) {
                text = getString(R.string.wrapD)
                // getDrawable on the activity resolves the drawable with the activity's theme.
                icon = requireActivity().getDrawable(R.drawable.card_business)
            }
        }
    }
}
