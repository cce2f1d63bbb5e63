/*
 * Shows the outcome of a payment order. It looks up the status LiveData for the order id passed in
 * the navigation arguments. On each emitted order, the nameStatus picks the icon, the texts, which
 * views are visible and what the buttons do. The OK and fallback branches take their titles from
 * the PaymentType in the same arguments. The toolbar and the default action button send navigation
 * events through onEvent.
 */
package ru.briverio.paymentsrou.presentation.card

import analytics.AnalyticsTracker
import app.ui.bridges.ListenerRegistry
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import paymentcard2.PaymentStatusFragmentArgs
import payment.rou.nav.TelvaVexNavigatorProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.paymentsrou.R
import ru.briverio.paymentsrou.databinding.FragmentPaymentStatusRouBinding

class TelvaVexStatusFragment : BaseNavigationFragment() {

    private val binding by FragmentViewBindingProperty { FragmentPaymentStatusRouBinding.bind(it.requireView()) }

    override val layoutResId = R.layout.fragment_payment_status_rou
    override val isLightStatusBar = true
    override val screenName = "payments"

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    /**
     * Injected as a field rather than obtained from a ViewModelProvider.
     */
    @Inject
    lateinit var paymentStatusViewModel: TelvaVexStatusViewModel

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    private val navArgs by navArgs<PaymentStatusFragmentArgs>()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, as on the card screen.
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitTelvaVexStatus(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default action. The NEED_ACTION branch replaces this listener with one that finishes the
        // activity, and every later emission sets the default listener again first.
        binding.actionButton.setOnClickListener {
            onEvent(TelvaVexMenuNavigation.GoPassengers)
        }

        binding.toolbar.setNavigationOnClickListener {
            onEvent(TelvaVexBackNavigation)
        }

        // The observer runs again on every emission while the view lifecycle is active, so a
        // status change redraws the screen in place.
        paymentStatusViewModel.statusLiveData.getValue(navArgs.paymentStatusParams.id).observe(viewLifecycleOwner) { order ->

            with(binding){

                actionButton.setOnClickListener {
                    onEvent(TelvaVexMenuNavigation.GoPassengers)
                }

                // Each branch sets only the views it names; any view it skips keeps its state from
                // the layout or from an earlier emission. For example, EXPECTATION sets neither
                // actionButtonSecond's visibility nor its text.
                when (order.nameStatus) {
                    OrderEnums.Status.OK -> {
                        saleIcon.setImageResource(R.drawable.payment_success)

                        orderNumberTitle.isVisible = true
                        // Formats the order id from the arguments into the order-title string.
                        orderNumberTitle.text = orderNumberTitle.context.getString(
                            R.string.order_card_order_title,
                            navArgs.paymentStatusParams.id
                        )
                        // For SAVE_CARD this shows payment_card_saved with
                        // payment_card_saved_message below it.
                        titleMessageText.text = navArgs.paymentStatusParams.type.successTitle.run(::getString)
                        descriptionMessageText.isVisible = true
                        descriptionMessageText.text = navArgs.paymentStatusParams.type.successSubtitle.run(::getString)

                        // Labelled done, but the click still sends GoPassengers.
                        actionButton.setText(R.string.common_done)
                        actionButtonSecond.isGone = true
                    }

                    OrderEnums.Status.EXPECTATION -> {
                        saleIcon.setImageResource(R.drawable.payment_pending)

                        orderNumberTitle.isGone = true
                        titleMessageText.text = R.string.payment_preparing_payment.run(::getString)
                        descriptionMessageText.isGone = true
                        // The main button reads as a help prompt but keeps the default
                        // GoPassengers action; the second button finishes the activity.
                        actionButton.setText(R.string.contacts_need_help)

                        actionButtonSecond.setOnClickListener {
                            requireActivity().finish()
                        }
                    }

                    OrderEnums.Status.ALTERNATIVE -> {
                        saleIcon.setImageResource(R.drawable.payment_alt_option)
                        actionButton.setText(R.string.payment_done)
                        actionButtonSecond.isGone = true
                        orderNumberTitle.text = orderNumberTitle.context.getString(
                            R.string.order_card_order_title,
                            navArgs.paymentStatusParams.id
                        )
                        orderNumberTitle.isVisible = true
                        // Shows a fixed rejected text rather than a PaymentType title, and no
                        // description.
                        titleMessageText.text = getString(R.string.payment_attempt_rejected)
                        descriptionMessageText.isGone = true
                        actionButton.setText(R.string.common_done)
                    }

                    OrderEnums.Status.NEED_ACTION -> {

                        saleIcon.setImageResource(R.drawable.ic_bank_no_hampie)

                        orderNumberTitle.isGone = true
                        titleMessageText.setText(R.string.error_description)
                        descriptionMessageText.isGone = true

                        actionButton.setText(R.string.payment_new_payment_attemp)
                        actionButtonSecond.setText(R.string.payment_choose_another_method)
                        actionButtonSecond.isVisible = true

                        // Here the main button, labelled as a new attempt, finishes the activity
                        // instead of navigating.
                        actionButton.setOnClickListener {
                            requireActivity().finish()
                        }
                    }

                    OrderEnums.Status.WE_HAVE_OTHER_DATA -> {
                        saleIcon.setImageResource(R.drawable.payment_error)

                        orderNumberTitle.isGone = true
                        titleMessageText.text = R.string.payment_we_need_more_data.run(::getString)
                        descriptionMessageText.isGone = true

                        actionButton.setText(R.string.common_done)
                        actionButtonSecond.isVisible = true
                        // The second button finishes the activity; its label is not set in this
                        // branch.
                        actionButtonSecond.setOnClickListener {
                            requireActivity().finish()
                        }
                    }

                    else -> {
                        // Covers every status not listed above. The title is the type's
                        // errorTitle, so EARLY_REPAYMENT shows
                        // payment_payment_not_completed_try_later.
                        saleIcon.setImageResource(R.drawable.payment_error)

                        descriptionMessageText.isGone = true
                        orderNumberTitle.isVisible = true
                        orderNumberTitle.text = orderNumberTitle.context.getString(
                            R.string.order_card_order_title,
                            navArgs.paymentStatusParams.id
                        )
                        titleMessageText.text = navArgs.paymentStatusParams.type.errorTitle.run(::getString)
                        actionButton.setText(R.string.common_done)

                        // Both buttons read done: the main one sends GoPassengers and the second
                        // one finishes the activity.
                        actionButtonSecond.isVisible = true
                        actionButtonSecond.setText(R.string.common_done)
                        actionButtonSecond.setOnClickListener {
                            requireActivity().finish()
                        }
                    }
                }

            }
        }
    }
}
