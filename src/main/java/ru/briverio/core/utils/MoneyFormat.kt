package ru.briverio.core.utils

import android.content.Context
import core.storage.LocaleManager
import java.math.BigDecimal

/** The amount as the market writes numbers, without the currency sign. */
fun formatAmount(amount: BigDecimal, currency: LocaleManager.Language): String = amount.formatDecimal(currency)

/** The amount with the market's currency sign. */
fun toMoneyString(amount: BigDecimal, context: Context, currency: LocaleManager.Language): String =
    amount.formatPriceWithCurrency(context, currency)

/** Shows the view with the amount, written with the market's currency sign, in the text [textRes]. */
fun setFormattedAmount(
    view: android.widget.TextView,
    context: Context,
    multiLanguage: LocaleManager,
    amount: BigDecimal,
    textRes: Int,
    @Suppress("UNUSED_PARAMETER") style: Any?,
) {
    view.text = context.getString(textRes, amount.formatPriceWithCurrency(context, multiLanguage.getLanguage()))
    view.showView()
}
