/*
 * Drives a form for adding a payment card: it wires the card-number, CVV and expiry inputs, the
 * checkbox and the submit button so that each user action becomes an intent dispatched to a
 * fragment-scoped AddCardViewModel. Back presses and toolbar navigation go instead to a view model
 * shared at activity scope. The view renders states emitted by the view model and passes its error
 * messages on for redirection. Dependencies must be injected in onCreate before either lazily
 * built view model is touched, and the soft-input mode and scroll listener set in onViewCreated
 * are undone in onDestroyView.
 */
package com.effective.payments.presentation.addCardScreen

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.github.razir.progressbutton.bindProgressButton
import javax.inject.Inject
import app.payments.addcard.FieldFocusHandler as CallbackHandler
import addcard.CardNumberMask
import app.payments.addcard.ScrollStateListener
import app.payments.addcard.AddCardHostViewModel as FieldsSource
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.utils.UrlTokenSpan
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setCardNumberMask
import ru.briverio.core.common.AnalyticsOpenFragment
import analytics.AnalyticsTracker
import com.effective.payments.R
import com.effective.payments.databinding.FragmentAddCardFormBinding as FormScreenBinding
import payments.injection.ServiceLocator as PaymentsComponent
import com.redmadrobot.inputmask.MaskedTextChangedListener

internal class AddCardFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_add_card_form
    override val isLightStatusBar = true
    override val screenName = "AddCard"
    /**
     * Built on first access with the injected factory and scoped to this fragment, so it lives
     * across view recreation but not beyond the fragment.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[AddCardViewModel::class.java] }
    /**
     * Scoped to the hosting activity, so every fragment of that activity asking for the same class
     * gets the same instance.
     */
    private val activityViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[FieldsSource::class.java] }
    lateinit var binding: FormScreenBinding

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept as one instance so that onDestroyView can remove exactly the listener that
     * onViewCreated added.
     */
    private val scrollListener = ScrollStateListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before anything reads viewModelFactory; touching either
        // lazy view model earlier would throw because the lateinit factory is not yet set.
        PaymentsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner makes the callback active only while the fragment is
        // started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            activityViewModel.launchRegister()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to the container, since the fragment machinery adds the returned root
        // itself; binding must not be read before this line.
        binding = FormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Restores the soft input mode that onViewCreated switched to resize
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The scroll view is already detached here and would hand out a new observer; the listener
        // sits in the window's observer, which the decor view shares.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(this, isLightStatusBar) { binding.root }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode lets the window shrink while the keyboard is up, so the lower fields can
        // still be scrolled into view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.toolbar.setNavigationOnClickListener { activityViewModel.launchRegister() }
        // The checked value is ignored; the view model is only told that the box changed.
        binding.checkBox.setOnCheckedChangeListener { _, _ -> viewModel.dispatch(CheckChangedIntent) }
        binding.submitButton.apply {
            text = requireContext().getString(R.string.payments_card_add_button_capture)
            bindProgressButton(this)
            setOnClickListener { viewModel.dispatch(ClickSubmitIntent) }
        }

        binding.addCardNumberTextInputEditText.apply {
            setCardNumberMask(CardNumberMask())
            onFocusChangeListener = CallbackHandler(
                binding.addCardNumberTextInputLayout,
                { viewModel.dispatch(FocusChangeIntent(it)) },
                this
            )
        }

        val cvvMask = "[000]"
        MaskedTextChangedListener.installOn(binding.addCardCvvTextInputEditText, cvvMask, listOf(cvvMask))
        binding.addCardCvvTextInputEditText.onFocusChangeListener = CallbackHandler(
            binding.addCardCvvTextInputLayout,
            { viewModel.dispatch(FocusChangeIntent(it)) },
            binding.addCardCvvTextInputEditText
        )

        val expiryMask = "[00]{/}[00]"
        MaskedTextChangedListener.installOn(binding.addCardPeriodTextInputEditText, expiryMask, listOf(expiryMask))
        binding.addCardPeriodTextInputEditText.onFocusChangeListener = CallbackHandler(
            binding.addCardPeriodTextInputLayout,
            { viewModel.dispatch(FocusChangeIntent(it)) },
            binding.addCardPeriodTextInputEditText
        )
        // Any editor action on the CVV field submits, and returning true consumes it so the
        // default keyboard action does not also run.
        binding.addCardCvvTextInputEditText.setOnEditorActionListener { _, _, _ ->
            viewModel.dispatch(ClickSubmitIntent)
            true
        }


        val prepend = getString(R.string.payments_page_text)
        val legalText = getString(R.string.payments_page_text_offer)
        val lowerText = prepend + legalText
        binding.titleText.apply {
            val offerLink = SpannableString(lowerText).apply {
                // The span covers only the trailing legal text: with a 10-character prefix and
                // 5-character legal text, length is 15 and the link spans indices 10 to 15.
                setSpan(UrlTokenSpan("https://docs.example/legal_documents/downloads/b2p_oferta", null), length - legalText.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = offerLink
            // Without this movement method the span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not get a second observer.
        viewModel.addCardState.asLiveData().observe(viewLifecycleOwner) { render(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { launchFormRedirect(it) }
    }

}
