/*
 * Shows the success screen of the old money-transfer flow by filling the content hooks of
 * ServiceSuccessFragment: a check icon, an empty title, a highlighted message and a description.
 * The message is rebuilt from navigation arguments each time highlight is read, and the card text
 * is included only when the app language is Russian. The fragment-scoped WebViewModel is created
 * lazily from the injected factory and passed to the base class as model.
 */
package ru.briverio.service.transferMoney.presentation.old

import analytics.AnalyticsScreen
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import core.storage.LocaleManager
import javax.inject.Inject
import ru.briverio.core.utils.colorAndBoldSpan
import ru.briverio.service.R
import app.service.NavigatedFragment
import app.service.ServiceSuccessFragment
import success.WebViewModel
import app.lambdas.OldTransferMoneySuccessFragmentArgs

class OldTransferMoneySuccessFragment : ServiceSuccessFragment() {

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args by navArgs<OldTransferMoneySuccessFragmentArgs>()
    override val iconRes: Int = R.drawable.ic_check_circle
    override val title: String = ""
    /**
     * Scoped to this fragment alone. Because it is lazy, the factory is read only on first access,
     * which has to come after the injection in onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[WebViewModel::class.java] }
    override val model: NavigatedFragment
        get() = viewModel

    override val highlight: SpannableString
        get() {
            val prefix = getString(R.string.if_you_lose_payment)
            val amountText = getString(
                R.string.title_money_transfer_success,
                args.amount
            )
            // For any language other than Russian, an empty string goes into the card slot of the
            // details text.
            val card = if (multiLanguage.getLanguage() is LocaleManager.Language.RussianLanguage) args.card else ""
            val context: Context = requireContext()
            // The span range depends on this concatenation. For example, with a 12-character
            // prefix and an 8-character amountText, the span covers characters 12 up to 20.
            val text = prefix + getString(R.string.money_transfer_success_details, amountText, card)
            // Highlights the amount part that follows the prefix
            return context.colorAndBoldSpan(text, prefix.length, amountText.length + prefix.length)
        }

    override val description: String
        get() = getString(R.string.spend_card_reattach)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that multiLanguage and viewModelFactory are set
        // before the base class can read highlight or model.
        ServiceScreenComponentFactory.instance.getServiceScreenComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        args.isFromDeeplink
        // The success event is recorded each time onCreate runs, including when the fragment is
        // recreated.
        analyticsTracker.trackEvent(AnalyticsScreen.CashSuccessScreen.CASH_SUCCESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
