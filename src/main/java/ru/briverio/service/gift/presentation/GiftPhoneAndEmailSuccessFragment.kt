/*
 * Success screen after a gift is sent to a phone number or email address, built on
 * ServiceSuccessFragment, which reads the icon, empty title, description and highlight overridden
 * here. highlight reads the navigation arguments, formats the amount with currency for the
 * language from LocaleManager and picks the email or number text by the via value. It then colours
 * and bolds the amount at the start of the text and the recipient at the end. Injection precedes
 * super.onCreate, so the factory and multiLanguage are set before model or highlight are read.
 */
package ru.briverio.service.gift.presentation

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
import app.gift.GiftEmptyStateSheet
import app.gift.GiftPhoneAndEmailSuccessFragmentArgs
import delivery.SendVia as GiftVia
import javax.inject.Inject
import core.storage.LocaleManager
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.service.R
import app.service.ServiceSuccessFragment

class GiftPhoneAndEmailSuccessFragment : ServiceSuccessFragment() {

    override val iconRes: Int = R.drawable.ic_person_in_a_circle

    override val title: String = ""

    override val description: String
        get() = getString(R.string.gift_success_phone_and_email_description)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    /**
     * The ownerProducer {this} scopes the model to this fragment alone, and the injected factory
     * creates it.
     */
    override val model by viewModels<GiftEmptyStateSheet> ({this}){viewModelFactory}

    private val args: GiftPhoneAndEmailSuccessFragmentArgs by navArgs()

    override val highlight: SpannableString
        get() {
            val extra = args.giftSuccessPhoneAndEmailInfoUi
            val amountString =
                extra.amount.formatPriceWithCurrency(requireContext(), multiLanguage.getLanguage())
            // Only EMAIL selects the email text; every other via value falls through to the number
            // text.
            val highLightText = when (extra.via) {
                GiftVia.EMAIL -> getString(
                    R.string.gift_success_with_email_highlight,
                    amountString,
                    extra.sendTo
                )

                else -> getString(
                    R.string.gift_success_with_number_sent_highlight,
                    amountString,
                    extra.sendTo
                )
            }
            val span = SpannableString(highLightText)
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.crimson)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range from taking
            // on its colour or bold style.
            span.setSpan(
                ForegroundColorSpan(highlightColor), 0, amountString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                amountString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The recipient is expected at the end of the formatted text
            span.setSpan(
                ForegroundColorSpan(highlightColor),
                highLightText.length - extra.sendTo.length,
                highLightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                highLightText.length - extra.sendTo.length,
                highLightText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return span
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this early injection, reading model or multiLanguage would throw on an
        // uninitialized lateinit property.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
