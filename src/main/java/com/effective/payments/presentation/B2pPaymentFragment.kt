/*
 * Card payment screen: three masked inputs and two checkboxes feed fields on B2pViewModel, and the
 * pay button sends those values together with the navigation amount to pay. The view model is
 * built lazily from the injected factory, so injection in onCreate has to run before anything
 * reads it. Flows and live data from the view model drive the button's enabled state, the
 * verification handling, closing and error toasts. The back button and the toolbar both go through
 * finishWithClose rather than popping the screen themselves.
 */
package com.effective.payments.presentation

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.bridges.ListenerRegistry
import com.effective.payments.R
import ui.binding4.ExtendedFormBinding
import com.github.razir.progressbutton.bindProgressButton
import com.redmadrobot.inputmask.MaskedTextChangedListener
import app.payment.web.B2pInfoClickListener
import app.payment.web.PaymentInfoClickListener
import app.traders.PaymentStateHandler
import payments.injection.ServiceLocator
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.payment.web.B2pPaymentFragmentArgs
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.UrlTokenSpan
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setCardNumberMask
import ru.briverio.core.utils.setFocusChangeListener
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

internal class B2pPaymentFragment: BaseNavigationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var multiLanguage: LocaleManager

    override val layoutResId = R.layout.fragment_b2p_payment
    override val isLightStatusBar = true
    override val screenName = "B2pPayment"
    val binding by FragmentViewBindingProperty(ExtendedFormBinding::bind)

    val params: B2pPaymentFragmentArgs by navArgs()

    // An error the view model posted is shown by the screen, not by the page's client.
    val isErrorHandled: Boolean get() = viewModel.errorEvent.value != null

    /**
     * Created on first access. Reading it before onCreate's injection fails, because the lateinit
     * factory would still be unset.
     */
    val viewModel: B2pViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(B2pViewModel::class.java)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation arguments are copied into the view model before any listener or observer
        // below can make it act on them.
        viewModel.stretchEnabled = params.isFromStretch
        viewModel.verificationOverride = params.peldeBexInsurance

        // This runs on every onViewCreated, so recreating the view triggers it again. It is tied
        // to viewModelScope rather than to the view's lifecycle.
        if (params.peldeRix)
            viewModel.viewModelScope.launch { viewModel.updateAutopay(false) }

        binding.run {

            secondInput.run {
                setCardNumberMask { }
                // When focus changes, the value the helper hands to the callback is stored in the
                // view model's card number field.
                setFocusChangeListener { viewModel.cardNumberField.value = it }
            }

            thirdInput.run {
                // three-digit mask
                MaskedTextChangedListener.installOn(this, "[000]", listOf("[000]"))
                setFocusChangeListener { viewModel.cvcField.value = it }
            }

            firstInput.run {
                // two digits, slash, two digits
                MaskedTextChangedListener.installOn(this, "[00]{/}[00]", listOf("[00]{/}[00]"))
                setFocusChangeListener { viewModel.monthYearField.value = it }
            }

            // The offer text is appended last, so its characters are exactly the tail of the
            // combined string.
            val infoText = getString(R.string.payment_info_1)
            val offerText = getString(R.string.payment_info_2)
            val text = infoText + offerText

            descriptionText.run {
                // the trailing offer part of the text is a link
                val spannableString = SpannableString(text).apply {
                    // The span covers the tail of the text. For example, with 30 characters of
                    // info and 10 of offer, it runs from 30 to 40. EXCLUSIVE_EXCLUSIVE keeps text
                    // later inserted at either edge out of the link.
                    setSpan(
                        UrlTokenSpan("https://docs.example/legal_documents/downloads/b2p_oferta", null),
                        text.length - offerText.length,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                setText(spannableString)
                // Without LinkMovementMethod, taps on the span would not reach it and the link
                // would not open.
                movementMethod = LinkMovementMethod.getInstance()
            }

            imageEnd.setOnClickListener(PaymentInfoClickListener(this@B2pPaymentFragment))

            imageStart.setOnClickListener(B2pInfoClickListener(this@B2pPaymentFragment))

            // Each checkbox writes its checked state straight into the view model: agreeCheckBox
            // into saveCardChecked, termsCheckBox into cardSaveAllowed.
            agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.saveCardChecked.value = isChecked }
            termsCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.cardSaveAllowed.value = isChecked }

            if (params.peldeRix) {
                termsCheckBox.setViewVisibleOrHidden(true)
                imageStart.setViewVisibleOrHidden(true)
            } else {
                termsCheckBox.showView()
                imageStart.showView()
            }

            actionButton.run {
                setText(
                    requireContext().getString(
                        R.string.pay_text,
                        BigDecimal(params.amount).formatPriceWithCurrency(
                            requireContext(),
                            multiLanguage.getLanguage()
                        )
                    )
                )
                this@B2pPaymentFragment.bindProgressButton(this)
                // On click, the current text of all three inputs is copied again, so pay works
                // with what is in the fields now and not only with values the focus listeners
                // delivered earlier.
                setOnClickListener {
                    viewModel.cardNumberField.value = secondInput.text.toString()
                    viewModel.monthYearField.value = firstInput.text.toString()
                    viewModel.cvcField.value = thirdInput.text.toString()
                    viewModel.pay(BigDecimal(params.amount), params.peldeRix)
                }
            }

            optionsGroup.setOnCheckedChangeListener { _, checked -> viewModel.selectedCardIndex.value = checked }

            toolbar.setNavigationOnClickListener { viewModel.finishWithClose() }
        }

        // Observe
        viewModel.run {

            // The button is enabled only for a ValidatedForm whose three field tags are all null.
            // For example, a ValidatedForm with a non-null cvcField tag, or any other state,
            // leaves it disabled.
            b2pState.asLiveData().observe(viewLifecycleOwner) { form ->
                binding.actionButton.isEnabled = form is B2pViewModel.B2pState.ValidatedForm &&
                    form.cardField.tag == null && form.cvcField.tag == null && form.monthYearField.tag == null
            }

            // Each emitted value is passed to a new PaymentStateHandler built from this fragment,
            // the view model and 1.
            stateLiveData.observe(viewLifecycleOwner) { verifying ->
                PaymentStateHandler(this@B2pPaymentFragment, this, 1).invoke(verifying)
            }

            // A close event pops this screen off the navigation back stack.
            closeEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }

            // Errors are shown as a short toast of the error's toString.
            errorEvent.observe(viewLifecycleOwner) { error ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the lateinit fields, the view model factory included, are
        // set before the lines below use them.
        ServiceLocator.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed. While it is active, a back press calls finishWithClose
        // instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) { viewModel.finishWithClose() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window resizes for the keyboard while this view exists. onDestroyView sets it back
        // to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Pan mode is restored before the view goes away, so later screens do not inherit the
        // resize behaviour.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Any page still loading in the web view is stopped before the view is torn down.
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    override fun onPause() {
        // The keyboard is hidden whenever the screen pauses.
        view?.hideKeyboard()
        super.onPause()
    }
}
