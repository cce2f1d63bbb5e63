/*
 * Collects card details for a payment and submits them through PayCardTelvaVexViewModel. Four text
 * fields hold the card number, CVV, expiry and cardholder name, and each field passes its text to
 * the view model when it loses focus. The submit button calls pay with this screen's navigation
 * arguments. The view model's state LiveData then drives the screen: Processing disables submit,
 * and Redirect loads its URL into the embedded web view. Leaving the screen goes through a
 * confirmation dialog, which resets the state to Idle and finishes the activity.
 */
package ru.briverio.paymentsrou.presentation.card

import analytics.AnalyticsTracker
import app.ui.bridges.ListenerRegistry
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.bindProgressButton
import javax.inject.Inject
import com.redmadrobot.inputmask.MaskedTextChangedListener as MaskHelper
import paymentcard2.PayCardTelvaVexFragmentArgs as PayCardPaymentArgs
import payment.rou.nav.TelvaVexNavigatorProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.UrlTokenSpan
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setCardNumberMask
import ru.briverio.core.utils.setFocusChangeListener
import ru.briverio.core.utils.showAlertDialogWithCancel
import ru.briverio.paymentsrou.R
import ru.briverio.paymentsrou.databinding.FragmentPaymentCardBinding

class PayCardTelvaVexFragment : BaseNavigationFragment() {

    override val layoutResId = R.layout.fragment_payment_card
    override val isLightStatusBar = true
    override val screenName = "payments"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { FragmentPaymentCardBinding.bind(it.requireView()) }

    private val navArgs by navArgs<PayCardPaymentArgs>()

    /**
     * Lazy, so viewModelFactory is read on first use in onViewCreated and must be set by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PayCardTelvaVexViewModel::class.java]
    }

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker


    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever it sets up is in place when the base class's
        // onCreate runs.
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitPayCardPayment(this)
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle. The system back button always asks
        // for confirmation, unlike the toolbar, which asks only during Processing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showExitDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resizes the window for the keyboard while this screen is shown; onDestroyView switches
        // back to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Stops any redirect page that is still loading before the view goes away.
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    override fun onPause() {
        view?.hideKeyboard()
        super.onPause()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rouCardPaymentCardNumberTextInputEditText.apply {
            setCardNumberMask { }
            setFocusChangeListener {
                // Leaving a field hands its text to the view model.
                viewModel.cardNumber.value = it
            }
        }
        binding.rouCardPaymentCardCvvTextInputEditText.apply {
            // Accepts at most three digits; typing "1234" keeps "123".
            MaskHelper.installOn(this, "[000]", listOf("[000]"))
            setFocusChangeListener {
                viewModel.cvc.value = it
            }
        }
        binding.rouCardPaymentCardPeriodTextInputEditText.apply {
            // Two digits, a fixed slash, then two digits: typing "1225" shows "12/25".
            MaskHelper.installOn(this, "[00]{/}[00]", listOf("[00]{/}[00]"))
            setFocusChangeListener {
                viewModel.expiry.value = it
            }
        }
        binding.rouCardPaymentNameTextInputEditText.apply {
            setFocusChangeListener {
                viewModel.cardholderName.value = it
            }
        }

        val linkText = getString(R.string.payment_rou_terms_of_use)
        // The link text goes last, after a single space, so the span can be measured from the end.
        // For example, a 20-character prefix and a 10-character link give a 31-character text and
        // a span over 21..31.
        val text = "${getString(R.string.payment_agree_to_personal_policy)} $linkText"
        binding.titleText.apply {
            this.text = SpannableString(text).apply {
                setSpan(
                    UrlTokenSpan("https://netopia-payments.com/termeni-si-conditii-platitori/", null),
                    text.length - linkText.length,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without a link movement method, taps on the span would not be handled.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.submitButton.apply {
            this@PayCardTelvaVexFragment.bindProgressButton(this)
            setOnClickListener {
                // Reads the name straight from its field, because a field that still has focus has
                // not yet passed its text through the focus listener.
                viewModel.cardholderName.value = binding.rouCardPaymentNameTextInputEditText.text.toString()
                viewModel.pay(
                    args = navArgs
                )
                analyticsTracker.trackEvent(
                    "tap_card_number_pay_btn", null
                )
            }
        }

        binding.toolbar.setNavigationOnClickListener {

            // Exit needs confirmation only while a payment is Processing; in any other state the
            // activity finishes at once.
            if (viewModel.state.value is PayCardTelvaVexViewModel.PayCardState.Processing) {
                showExitDialog()
            }else activity?.finish()
        }

        with(viewModel) {
            // Both observers watch the same state, so every emission updates the button and may
            // also load a page.
            state.observe(viewLifecycleOwner) { loading ->
                binding.submitButton.isEnabled = loading !is PayCardTelvaVexViewModel.PayCardState.Processing
            }
            state.observe(viewLifecycleOwner) { url ->
                if (url is PayCardTelvaVexViewModel.PayCardState.Redirect) binding.webView.loadUrl(url.url)
            }
        }
    }

    /**
     * Cancelling the dialog changes nothing. Confirming sets Idle before finishing, so nothing
     * observing the state still sees Processing.
     */
    fun showExitDialog(){
        requireActivity().showAlertDialogWithCancel(
            title = requireContext().getString(R.string.common_cancel_reservation_title),
            message = requireContext().getString(R.string.common_cancel_reservation_description),
            actionOnPositive = {
                viewModel.state.value = PayCardTelvaVexViewModel.PayCardState.Idle
                activity?.finish()
            },
        )
    }
}
