package app.dashboard2

import android.content.Context
import core.storage.LocaleManager

/** What the payment screen formats its amounts with: the context for its texts and the market's currency. */
class PaymentDetailsUiMapper(val context: Context, val currencyProvider: CurrencyProvider) {

    /** The market's currency follows the app's language. */
    class CurrencyProvider(private val localeManager: LocaleManager) {
        fun getCurrency(): LocaleManager.Language = localeManager.getLanguage()
    }
}
