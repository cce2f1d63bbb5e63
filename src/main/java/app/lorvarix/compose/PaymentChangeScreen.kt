/*
 * Shows the payment-reschedule screen. The view-model composable collects state and shows a loader
 * while loading. Otherwise it formats the dates and price into strings and passes them with
 * callbacks to PaymentChangeContent, which wraps LorvarixScreen in a top bar with back navigation.
 * Back, button and agreement-link actions go back to the view model.
 */
package app.lorvarix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.components.ScreenContentLoading
import app.ui.components.TopBarLayout
import org.threeten.bp.format.DateTimeFormatter
import reschedule.RouReschedulePaymentViewModel
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatPriceWithCurrency
import java.util.Locale
import locals.LocalLanguage
import ru.briverio.paymentsrou.R

@Composable
fun PaymentChangeContent(
    oldPaymentDate: String,
    newPaymentDate: String,
    serviceCoast: String,
    payingDate: String,
    agreementTitle: String,
    agreementLink: String,
    onBack: () -> Unit,
    onUriClick: (String) -> Unit,
    onButtonClick: () -> Unit,
){
    TopBarLayout(
        title = stringResource(R.string.lorvarix_payment_screen_title),
        onBack = onBack,
        content = {
            LorvarixScreen(
                oldPaymentDate = oldPaymentDate,
                newPaymentDate = newPaymentDate,
                serviceCoast = serviceCoast,
                payingDate = payingDate,
                agreementTitle = agreementTitle,
                agreementLink = agreementLink,
                onUriClick = onUriClick,
                onButtonClick = onButtonClick,
            )
        }
    )
}

@Composable
fun PaymentChangeWithViewModel(
    viewModel: RouReschedulePaymentViewModel,
){
    // Recomposes whenever stateFlow emits, and the values below are read from the latest state.
    val viewState = viewModel.stateFlow.collectAsState()
    val location = LocalContext.current
    val language = LocalLanguage.current
    val loanId = viewModel.sessionId
    // While loading, nothing is formatted, so the dates and price are read only once loading ends.
    if (viewState.value.isLoading) {
        ScreenContentLoading()
    } else {
        val oldPaymentDate = viewState.value.oldPaymentDate.formatDateLong()
        val newPaymentDate = viewState.value.newPaymentDate.formatDateLong()
        // Price formatting uses the context and the current app language.
        val serviceCoast = viewState.value.serviceCoast.formatPriceWithCurrency(location, language)
        // Gives the payment day and full month name from the old payment date in the device
        // default locale, so 5 March becomes "05 March" under English.
        val payingDate = viewState.value.oldPaymentDate.format(
            DateTimeFormatter.ofPattern("dd MMMM").withLocale(Locale.getDefault())
        )
        val agreementUri = viewState.value.additionalAgreementUrl
        val agreementTitle = viewState.value.agreementTitle
        // The callbacks are remembered so the same instances survive recomposition. The link
        // callback reads viewState.value on each click, so it sends the current offerUrl together
        // with loanId.
        PaymentChangeContent(
            oldPaymentDate = oldPaymentDate,
            newPaymentDate = newPaymentDate,
            serviceCoast = serviceCoast,
            payingDate = payingDate,
            agreementTitle = agreementTitle,
            agreementLink = agreementUri,
            onBack = remember(viewModel) {
                { viewModel.onBackHandle() }
            },
            onUriClick = remember(viewModel, viewState, loanId) {
                { route -> viewModel.onAgreementClick(route, loanId, viewState.value.offerUrl) }
            },
            onButtonClick = remember(viewModel) {
                { viewModel.rescheduleConfirm() }
            },
        )
    }
}
