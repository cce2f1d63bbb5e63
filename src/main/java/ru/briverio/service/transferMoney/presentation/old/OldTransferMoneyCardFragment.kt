/*
 * Collects a card number for a money transfer and, for the Romanian locale only, also a CVV, an
 * expiry date and a holder name. onViewCreated picks input masks by the current language. Each
 * field then reports its text to a view model that is shared across the navigation graph. The view
 * model answers through cardState, which the fragment collects to refill fields, show per-field
 * errors, update the title amount and stop the button spinner. A button-title LiveData and a
 * fatal-error event are observed alongside it.
 */
package ru.briverio.service.transferMoney.presentation.old

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.redmadrobot.inputmask.MaskedTextChangedListener as InputMaskListener
import analytics.AnalyticsScreen.CashStep2Screen
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di6.ServiceScreenComponentFactory
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.applyInputMask
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setCardNumberMask
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.show
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentOldTransferMoneyCardBinding
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel.CardState
import core.storage.LocaleManager

class OldTransferMoneyCardFragment : AnalyticsOpenFragment() {

    /**
     * Used by navGraphViewModels to build the view model. It must be injected before viewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Chooses the input masks in onViewCreated and the number format of the amount shown in the
     * title.
     */
    @Inject
    lateinit var multiLanguage: LocaleManager

    override val layoutResId: Int = R.layout.fragment_old_transfer_money_card

    override val screenName: String = CashStep2Screen.CASH_STEP2.screenName

    override val isLightStatusBar: Boolean = true

    internal val binding by FragmentViewBindingProperty(FragmentOldTransferMoneyCardBinding::bind)
    /**
     * Scoped to the navigationOldTransferMoney navigation graph, so every fragment in that graph shares
     * this instance and it lives as long as the graph stays on the back stack.
     */
    internal val viewModel by navGraphViewModels<OldTransferMoneyViewModel>(R.id.navigationOldTransferMoney) { viewModelFactory }

    override fun setupViews() {
        // Draws the screen edge-to-edge and pads the root by the bottom system inset, so the
        // bottom content stays clear of the system bars.
        enableEdgeToEdgeWithLightStatusBars(this, isLightStatusBar) { insets ->
            binding.root.updatePadding(bottom = insets.bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before later
        // lifecycle code reads them. Reading one earlier throws
        // UninitializedPropertyAccessException.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, including recreation, so the event can be sent more than
        // once per visit.
        analyticsTracker.trackEvent(CashStep2Screen.CASH_STEP2)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view is still attached, before the superclass tears the
        // view down.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any language not listed reaches error(), which throws IllegalStateException and aborts
        // view creation.
        when (multiLanguage.getLanguage()) {
            LocaleManager.Language.PolishLanguage -> {
                // Polish and Bulgarian use a digits-only mask instead of the card number mask. The
                // empty lambda ignores the mask's callbacks.
                binding.transferMoneyCardTextInputEditText.applyInputMask("[00000000000000000000000000]") { }
            }

            LocaleManager.Language.BulgarianLanguage -> {
                binding.transferMoneyCardTextInputEditText.applyInputMask("[00000000000000000000000000]") { }
            }

            LocaleManager.Language.RussianLanguage -> {
                binding.transferMoneyCardTextInputEditText.setCardNumberMask { }
            }

            LocaleManager.Language.RomanianLanguage -> {
                binding.transferMoneyCardTextInputEditText.setCardNumberMask { }

                // CVV, expiration date and card holder name are only requested for this locale
                binding.rouExpirationDateCvvGroup.show()

                // The CVV accepts exactly three digits, and the format list offers no other
                // pattern to pick.
                val cvvFormats = listOf("[000]")
                InputMaskListener.installOn(binding.transferMoneyCardCVVextInputEditText, "[000]", cvvFormats)

                // The text listener reports every edit. The focus listener sends the final text
                // again when the user leaves the field.
                binding.transferMoneyCardCVVextInputEditText.apply {
                    setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus)
                            viewModel.setCvv(text.toString())
                    }

                    addTextChangedListener { text ->
                        viewModel.setCvv(text.toString())
                    }
                }

                // Two digits, a literal slash, then two digits, so typing 1225 gives 12/25, which
                // is the value setExpiration then receives.
                val expirationFormats = listOf("[00]{/}[00]")
                InputMaskListener.installOn(
                    binding.transferMoneyCardExpirationDateTextInputEditText,
                    "[00]{/}[00]",
                    expirationFormats
                )

                binding.transferMoneyCardExpirationDateTextInputEditText.apply {
                    addTextChangedListener { text ->
                        viewModel.setExpiration(text.toString())
                    }

                    setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus)
                            viewModel.setExpiration(text.toString())
                    }
                }

                // The holder name has no mask, so any text reaches setName unchanged.
                binding.transferMoneyCardNameTextInputEditText.apply {
                    setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus)
                            viewModel.setName(text.toString())
                    }

                    addTextChangedListener { text ->
                        viewModel.setName(text.toString())
                    }
                }
            }

            else -> error("This locale is not supported yet")
        }

        // These listeners are attached in every supported branch, after that branch has installed
        // its mask on the card field.
        binding.transferMoneyCardTextInputEditText.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus)
                    viewModel.setCardNumber(text.toString())
            }

            addTextChangedListener { text ->
                viewModel.setCardNumber(text.toString())
            }
        }

        binding.apply {
            transferMoneyCardMaterialButton.setOnClickListener {
                // transfer() is requested first. The spinner then stays until a FilledCardState or
                // a blank lazyTitle resets the button.
                viewModel.transfer()
                transferMoneyCardMaterialButton.showButtonLoading()
            }
        }

        // The collection is bound to the view's lifecycle, so it is cancelled in onDestroyView and
        // started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cardState.collect {
                when (it) {
                    is CardState.FilledCardState -> {
                        binding.run {
                            // button label string resource
                            transferMoneyCardMaterialButton.resetButtonProgress(2132018760)

                            it.apply {
                                // Only unfocused fields are rewritten from the state, so the field
                                // being typed in keeps the user's text.
                                transferMoneyCardTextInputEditText.setTextIfNotFocused(cardNumberField.value)
                                // The error appears only when the field has text. A blank value
                                // gives null even if a tag is set, so empty fields show no error.
                                fourthLayout.error =
                                    if (cardNumberField.value.isNotBlank()) cardNumberField.tag else null

                                transferMoneyCardCVVextInputEditText.setTextIfNotFocused(cvvField.value)
                                firstLayout.error =
                                    if (cvvField.value.isNotBlank()) cvvField.tag else null

                                transferMoneyCardExpirationDateTextInputEditText.setTextIfNotFocused(expirationField.value)
                                secondLayout.error =
                                    if (expirationField.value.isNotBlank()) expirationField.tag else null

                                transferMoneyCardNameTextInputEditText.setTextIfNotFocused(nameField.value)
                                thirdLayout.error =
                                    if (nameField.value.isNotBlank()) nameField.tag else null

                                // A null amount leaves the title as it was rather than clearing
                                // it.
                                amount?.let { amount ->
                                    titleText.text =
                                        getString(
                                            R.string.old_transfer_money_card_get_money_fmt,
                                            amount.formatDecimal(multiLanguage.getLanguage())
                                        )
                                }
                            }
                        }
                    }

                    is CardState.EmptyCardState -> {
                        // In the empty state the button shows loading, so it cannot be used until
                        // a filled state arrives.
                        binding.transferMoneyCardMaterialButton.showButtonLoading()
                    }
                }
            }
        }

        // The LiveData is read through Lazy.value. A non-blank title replaces the button text,
        // while a null or blank one restores the default label and stops the spinner.
        viewModel.lazyTitle.value.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank())
                binding.transferMoneyCardMaterialButton.text = it
            else
                binding.transferMoneyCardMaterialButton.resetButtonProgress(2132018760)
        }

        viewModel.fatalErrorEvent.observe(viewLifecycleOwner) {
            // Fatal errors are passed to the base class's showError. This screen does not reset
            // the button for them.
            showError(it)
        }
    }
}
