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
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.bridges.ListenerRegistry
import com.effective.payments.R
import com.effective.payments.databinding.FragmentB2pPaymentBinding
import com.github.razir.progressbutton.bindProgressButton
import ed.a_2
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
    private val binding by FragmentViewBindingProperty(FragmentB2pPaymentBinding::bind)

    private val params: B2pPaymentFragmentArgs by navArgs()

    /**
     * Created on first access, so viewModelFactory must already be injected in onCreate.
     */
    private val viewModel: B2pViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(B2pViewModel::class.java)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are copied into the view model before any listener below can trigger
        // validation or payment.
        viewModel.isFromStretch = params.isFromStretch
        viewModel.verificationOverride = params.peldeBexInsurance

        if (params.peldeRix)
            // Early repayment turns autopay off as soon as the view is created.
            viewModel.viewModelScope.launch { viewModel.updateAutopay(false) }

        binding.run {

            secondInput.run {
                setCardNumberMask { }
                setFocusChangeListener { viewModel.validateCardNumber() }
            }

            b2pPaymentCardCvvTextInputEditText.run {
                // three-digit mask
                a_2.a(this, null, "[000]", listOf("[000]"))
                setFocusChangeListener { viewModel.validateCvv() }
            }

            b2pPaymentCardPeriodTextInputEditText.run {
                // two digits, slash, two digits
                a_2.a(this, null, "[00]{/}[00]", listOf("[00]{/}[00]"))
                setFocusChangeListener { viewModel.validatePeriod() }
            }

            val infoText = getString(R.string.payment_info_1)
            val offerText = getString(R.string.payment_info_2)
            val text = infoText + offerText

            descriptionText.run {
                // the trailing offer part of the text is a link
                val spannableString = SpannableString(text).apply {
                    // Only the offer part is linked. With info of 20 chars and offer of 10, the
                    // span runs from 20 to 30.
                    setSpan(
                        UrlTokenSpan("https://docs.example/legal_documents/downloads/b2p_oferta", null),
                        text.length - offerText.length,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                setText(spannableString)
                // Without this movement method, taps on the span are not handled.
                movementMethod = LinkMovementMethod.getInstance()
            }

            insuranceButton.setOnClickListener { viewModel.onInsuranceInfoClick() }

            imageInfoAutoPayView.setOnClickListener { viewModel.onAutopayInfoClick() }

            agreeCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onAgreeChecked(isChecked) }
            b2pAutopayCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.onAutopayChecked(isChecked) }

            if (params.peldeRix) {
                b2pAutopayCheckBox.setViewVisibleOrHidden(true)
                imageInfoAutoPayView.setViewVisibleOrHidden(true)
            } else {
                b2pAutopayCheckBox.showView()
                imageInfoAutoPayView.showView()
            }

            actionButton.run {
                setText(
                    requireContext().getString(
                        R.string.pay_text,
                        formatPriceWithCurrency(
                            BigDecimal(params.amount),
                            requireContext(),
                            multiLanguage.getLanguage()
                        )
                    )
                )
                // Ties the button's progress drawable to this fragment's lifecycle.
                this@B2pPaymentFragment.bindProgressButton(this)
                setOnClickListener {
                    // Field texts are read at tap time, so they include whatever the masks left in
                    // them.
                    viewModel.pay(
                        secondInput.text.toString(),
                        b2pPaymentCardPeriodTextInputEditText.text.toString(),
                        b2pPaymentCardCvvTextInputEditText.text.toString()
                    )
                }
            }

            optionsGroup.setOnCheckedChangeListener { _, checked -> viewModel.onOptionChecked(checked) }

            toolbarLayout.setNavigationOnClickListener { viewModel.finishWithClose() }
        }

        // Observe
        viewModel.run {

            // Observers use viewLifecycleOwner so they stop with the view and are not duplicated
            // when the view is recreated.
            b2pState.observe(viewLifecycleOwner) { enabled ->
                binding.actionButton.isEnabled = enabled
            }

            stateLiveData.observe(viewLifecycleOwner) { verifying ->
                binding.webView.postUrl(verifying.url, verifying.postData)
            }

            closeEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }

            errorEvent.observe(viewLifecycleOwner) { error ->
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so injected fields are set before any lifecycle
        // callback reads them.
        ServiceLocator.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment, so it goes away with it. Back press closes
        // through the view model instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) { viewModel.finishWithClose() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize mode keeps the input fields above the keyboard while this screen is shown.
        // onDestroyView sets pan mode again.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Stops any verification page still loading before the view is released.
        binding.webView.stopLoading()
        super.onDestroyView()
    }

    override fun onPause() {
        // The keyboard is hidden whenever the screen leaves the foreground.
        view?.hideKeyboard()
        super.onPause()
    }
}
