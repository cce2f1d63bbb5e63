/*
 * Shows the success screen after a home transfer. It builds highlight text from the transfer info
 * in the navigation arguments: the description with the formatted amount and the account number,
 * then the provider header on a new line. The amount and the account number are colored and set in
 * bold. The model comes from the injected factory, so injection runs before super.onCreate.
 */
package ru.briverio.service.home.presentation.result

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import app.provider.jh.SuccessHomeDetailsFragmentArgs
import app.provider.jh.SuccessHomeDetailsViewModel
import javax.inject.Inject
import core.storage.LocaleManager
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.service.home.R
import app.service.ServiceSuccessFragment
import app.service.NavigatedFragment as ServiceSuccessHost

class SuccessHomeDetailsFragment : ServiceSuccessFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    override val iconRes = R.drawable.ic_card_payment_success
    override val title = ""
    /**
     * Rebuilt on every read. It needs an attached context because requireContext throws when there
     * is none.
     */
    override val highlight: SpannableString
        get() = with(args.homeTransferInfoUi) {
            // The amount is formatted for the language returned by the locale manager.
            val formattedPrice = amount.formatPriceWithCurrency(requireContext(), multiLanguage.getLanguage())
            val header = getString(R.string.payments_transfer_home_description, providerName)
            val description = getString(R.string.payments_transfer_home_highlight, formattedPrice, accountNumber)
            // The description comes first, so its character offsets stay the same in the combined
            // text, and the spans below can use them directly.
            val string = SpannableString("$description\n$header")
            val color = ContextCompat.getColor(requireContext(), R.color.colorDefault)
            // Highlight the amount at the start and the account number at the end of the description
            string.setSpan(ForegroundColorSpan(color), 0, formattedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both amount spans cover 0 until formattedPrice.length. For example, a price 7
            // characters long covers indices 0 to 6. This holds only if the resource text starts
            // with the price.
            string.setSpan(StyleSpan(Typeface.BOLD), 0, formattedPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(
                ForegroundColorSpan(color),
                description.length - accountNumber.length,
                description.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The account spans cover the last accountNumber.length characters of the description.
            // For example, with a description of 20 characters and an account number of 6, they
            // cover 14 until 20.
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                description.length - accountNumber.length,
                description.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string
        }

    override val description get() = getString(R.string.payment_description_check)

    private val args: SuccessHomeDetailsFragmentArgs by navArgs()

    /**
     * Exposes _model, which the viewModels delegate creates with viewModelFactory on first read.
     */
    override val model: ServiceSuccessHost get() = _model
    private val _model: SuccessHomeDetailsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).injectSuccessHomeDetails(this)
        super.onCreate(savedInstanceState)
    }
}
