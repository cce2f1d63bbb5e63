/*
 * Success screen shown after a phone payment, built from the amount and phone number passed as
 * navigation arguments. The highlight fills a localized template with the formatted amount and the
 * number. It then colours green and bolds the amount at the start and the number at the end.
 * Dependencies are injected in onCreate before the base fragment runs.
 */
package ru.briverio.service.phone.presentation.result

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import core.storage.LocaleManager
import payphone.result.PayPhoneResultViewModel
import payphone.result.SuccessConfirmationPayPhoneFragmentArgs
import ru.briverio.core.utils.formatPriceWithCurrency
import app.service.ServiceSuccessFragment
import app.service.NavigatedFragment as ServiceSuccessViewModel
import ru.briverio.service.R

class SuccessConfirmationPayPhoneFragment : ServiceSuccessFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PayPhoneResultViewModel by viewModels { viewModelFactory }
    private val args: SuccessConfirmationPayPhoneFragmentArgs by navArgs()
    @Inject
    lateinit var multiLanguage: LocaleManager

    override val iconRes: Int = R.drawable.ic_phone_success

    /**
     * Left empty; the highlight carries the success message.
     */
    override val title: String = ""

    override val model: ServiceSuccessViewModel
        get() = viewModel

    /**
     * Rebuilt on every read, and it needs an attached fragment because it calls requireContext.
     */
    override val highlight: SpannableString
        get() {
            val payPhoneInfo = args.payPhoneInfoUi
            val amountStr = payPhoneInfo.amount.formatPriceWithCurrency(
                requireContext(),
                language = multiLanguage.getLanguage()
            )
            val text = getString(R.string.successful_payment_amount, amountStr, payPhoneInfo.phoneNumber)
            val spannable = SpannableString(text)
            val startSpanColor = ContextCompat.getColor(requireContext(), R.color.green)
            // The first pair of spans covers characters 0 until amountStr.length, which matches
            // the amount only while the template places it at the very start.
            spannable.setSpan(
                ForegroundColorSpan(startSpanColor),
                /* start = */ 0,
                /* end = */ amountStr.length,
                /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                /* start = */ 0,
                /* end = */ amountStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The number is taken to end the text: for a 40-character text and a 12-character
            // number, the span runs from 28 to 40.
            val endSpanStart = text.length - payPhoneInfo.phoneNumber.length
            val endSpanEnd = text.length
            spannable.setSpan(
                ForegroundColorSpan(startSpanColor),
                /* start = */ endSpanStart,
                /* end = */ endSpanEnd,
                /* flags = */ Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                /* start = */ endSpanStart,
                /* end = */ endSpanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannable
        }

    override val description: String
        get() = getString(R.string.retentions_my_payments_asterisk)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that multiLanguage and viewModelFactory are set
        // before any base-class work.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
