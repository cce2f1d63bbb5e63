/*
 * Compose success screen shown after a transfer. It builds its title from navigation arguments,
 * naming the formatted phone number when one was passed and the card otherwise. It returns to the
 * navigation root both from the screen's own callback and from the system back button. onCreate
 * injects dependencies, registers the back callback and logs an analytics event.
 */
package ru.briverio.service.transferMoney.presentation.success

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.navigation.fragment.navArgs
import app.transfer.TransferMoneySuccessFragmentArgs
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.text.addSubstringMatch
import app.di6.ServiceScreenComponentFactory
import app.transfer.SuccessScreen
import analytics.AnalyticsScreen
import core.storage.LocaleManager
import javax.inject.Inject
import ru.briverio.core.common.ComposeFragment
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.service.R
import androidx.lifecycle.ViewModelProvider

class TransferMoneySuccessFragment : ComposeFragment("TransferMoneySuccess") {

    override val screenName = "transfer_money_success"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var multiLanguage: LocaleManager

    private val navArgs: TransferMoneySuccessFragmentArgs by navArgs()

    @Composable
    override fun renderContent() {
        // amountDisplay is both inserted into the title template and passed to addSubstringMatch,
        // so the same string is used in both places.
        val amountDisplay = stringResource(R.string.amount_template, navArgs.amount)

        val phoneNumber = navArgs.phoneNumber
        // A non-empty phone number selects the phone template. An empty one falls back to the card
        // template.
        val annotatedTitle = if (phoneNumber.isNotEmpty()) {
            val formatted = phoneNumber.formatPhoneNumber(multiLanguage.getLanguage())
            val titleTemplate = stringResource(
                R.string.transfer_money_success_title_message,
                amountDisplay,
                formatted,
            )
            buildAnnotatedString {
                append(titleTemplate).apply {
                    addSubstringMatch(titleTemplate, amountDisplay)
                    addSubstringMatch(titleTemplate, formatted)
                }
            }
        } else {
            val language = multiLanguage.getLanguage()
            // The card number is used only for Polish and Russian languages. Every other language
            // gets an empty string, which is still passed as the template argument.
            val cardNumber = when (language) {
                LocaleManager.Language.PolishLanguage, LocaleManager.Language.RussianLanguage -> navArgs.card
                else -> ""
            }
            val titleTemplate = stringResource(
                R.string.transfer_money_success_title_message_nagorod,
                amountDisplay,
                cardNumber,
            )
            buildAnnotatedString {
                append(titleTemplate).apply {
                    addSubstringMatch(titleTemplate, amountDisplay)
                    // addSubstringMatch is skipped for an empty card number, so it is only called
                    // with a value that appears in the title.
                    if (cardNumber.isNotEmpty()) {
                        addSubstringMatch(titleTemplate, cardNumber)
                    }
                }
            }
        }

        SuccessScreen(annotatedTitle, ::handleBackNavigation)
    }

    private fun handleBackNavigation() {
        navigator.navigate(NavigationCommand.PopToRoot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before the base
        // class's onCreate code runs.
        ServiceScreenComponentFactory.instance.get(this).injectTransferMoneySuccess(this)
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the callback follows the fragment's lifecycle.
        // Back presses pop to the root instead of using the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(this@TransferMoneySuccessFragment) {
            handleBackNavigation()
        }
        // This is logged on every onCreate, including when the fragment is recreated after a
        // configuration change.
        analyticsTracker.trackEvent(AnalyticsScreen.CashSuccessScreen.CASH_SUCCESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
