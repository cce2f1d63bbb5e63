package app.transfer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bank.SelectedBankUi
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.payment.service.ServiceInfo
import app.product.ProductUseCase
import app.product.toProduct
import core.result.Either
import core.result.TaggedValue
import core.storage.LocaleManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatDecimal
import ru.briverio.service.R
import ru.briverio.service.transferMoney.data.entity.MetaInfo
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel
import transfer.navigation.MoneyTransferSuccessAction
import transfer.navigation.moneyTransferError
import transfererror.TransferErrorType

/**
 * The card page of a transfer (TransferMoneyCardFragment): the card the money goes to. The transfer's product is the
 * one the details page last loaded or confirmed, which the container holds (pending; posted to its cardInfoState). On
 * continue the card is checked, set on the product request and the request confirmed (ProductUseCase), then the
 * success page opens, or the error page when the server refuses the transfer.
 */
class AttachmentGroupConsumer(
    private val productUseCase: ProductUseCase,
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val multiLanguage: LocaleManager,
    private val container: TransferContainerViewModel?,
) : ViewModel() {

    data class State(
        val actionTitle: String = "",
        val cardNum: TaggedValue<String> = TaggedValue("", null),
        val expDate: TaggedValue<String> = TaggedValue("", null),
        val cvv: TaggedValue<String> = TaggedValue("", null),
        val holderName: TaggedValue<String> = TaggedValue("", null),
        /** Whether the form can be sent: every field filled in. */
        val isSaveCardEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val isBackEnabled: Boolean = true,
        /** The bank page's search and choice (ComposeTransferForm). */
        val query: String = "",
        val bank: SelectedBankUi? = null,
    )

    sealed class ConfirmOtpAction {
        data class SaveCardChanged(val enabled: Boolean) : ConfirmOtpAction()
        data class CardNumberChanged(val text: String) : ConfirmOtpAction()
        data class ExpiryDateChanged(val text: String) : ConfirmOtpAction()
        data class CvvChanged(val text: String) : ConfirmOtpAction()
        data class HolderNameChanged(val text: String) : ConfirmOtpAction()
        data class SearchQueryChanged(val text: String) : ConfirmOtpAction()
        data class BankSelected(val bank: SelectedBankUi) : ConfirmOtpAction()
        data class OtpResult(val confirmed: Boolean) : ConfirmOtpAction()
        object SaveCardClicked : ConfirmOtpAction()
        object ScanCardClicked : ConfirmOtpAction()
        object CvvInfoClicked : ConfirmOtpAction()
        object SearchClicked : ConfirmOtpAction()
        object ContinueClicked : ConfirmOtpAction()
    }

    sealed class UiEvent {
        class ShowError(val error: String) : UiEvent()
        /** No product to send: the page goes back to the details (the container's back). */
        object Refresh : UiEvent()
        /** The transfer went through: the container's forms are to be loaded anew. */
        object Dismiss : UiEvent()
    }

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState

    private val mutableEvents = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    val events: SharedFlow<UiEvent> = mutableEvents

    fun handleAction(action: ConfirmOtpAction) {
        when (action) {
            is ConfirmOtpAction.CardNumberChanged -> edit { it.copy(cardNum = TaggedValue(action.text.filter(Char::isDigit).take(19), null)) }
            is ConfirmOtpAction.ExpiryDateChanged -> edit { it.copy(expDate = TaggedValue(action.text.filter(Char::isDigit).take(4), null)) }
            is ConfirmOtpAction.CvvChanged -> edit { it.copy(cvv = TaggedValue(action.text.filter(Char::isDigit).take(3), null)) }
            is ConfirmOtpAction.HolderNameChanged -> edit { it.copy(holderName = TaggedValue(action.text, null)) }
            // The screen echoes the flag it drew; the state already holds it.
            is ConfirmOtpAction.SaveCardChanged -> Unit
            is ConfirmOtpAction.SearchQueryChanged -> mutableState.update { it.copy(query = action.text) }
            is ConfirmOtpAction.BankSelected -> mutableState.update { it.copy(bank = action.bank) }
            is ConfirmOtpAction.OtpResult -> if (action.confirmed) transfer() else mutableState.update { it.copy(isLoading = false, isBackEnabled = true) }
            ConfirmOtpAction.SaveCardClicked, ConfirmOtpAction.ContinueClicked -> transfer()
            // No card scanner, CVV hint or bank search screen is in any file.
            ConfirmOtpAction.ScanCardClicked, ConfirmOtpAction.CvvInfoClicked, ConfirmOtpAction.SearchClicked -> Unit
        }
    }

    private fun edit(change: (State) -> State) {
        mutableState.update { old ->
            change(old).let { it.copy(isSaveCardEnabled = listOf(it.cardNum, it.expDate, it.cvv, it.holderName).all { f -> f.value.isNotBlank() }) }
        }
    }

    /** The details page's last product, as the container holds it (pending, else the one it posted). */
    private fun product(): ServiceInfo? = container?.pendingCardInfo ?: container?.cardInfoState?.value

    private fun transfer() {
        if (mutableState.value.isLoading || !validate()) return
        val info = product()
        if (info == null) {
            mutableEvents.tryEmit(UiEvent.Refresh)
            return
        }
        val form = mutableState.value
        mutableState.update { it.copy(isLoading = true, isBackEnabled = false, actionTitle = amount(info)) }
        val product = toProduct(info).copy(metaInfo = MetaInfo(card = form.cardNum.value, expirationDate = form.expDate.value))
        viewModelScope.launch {
            // The card set on the request (one the server refuses is marked on its field), the transfer is confirmed;
            // a refused confirmation opens the transfer's error page.
            val saved = productUseCase.repository.updateCardNumber(product.productId, product, true)
            if (saved is Either.Failure) {
                return@launch mutableState.update {
                    it.copy(isLoading = false, isBackEnabled = true, cardNum = TaggedValue(it.cardNum.value, saved.error.title))
                }
            }
            val confirmed = productUseCase.repository.confirmProduct(product.productId)
            mutableState.update { it.copy(isLoading = false, isBackEnabled = true) }
            when (confirmed) {
                is Either.Success -> {
                    mutableEvents.tryEmit(UiEvent.Dismiss)
                    navigator.navigate(NavigationCommand.To(MoneyTransferSuccessAction(amount(info), form.cardNum.value.takeLast(4), "")))
                }
                is Either.Failure -> navigator.navigate(NavigationCommand.To(moneyTransferError(TransferErrorType.GENERIC_OOPS.ordinal)))
            }
        }
    }

    private fun amount(info: ServiceInfo) = info.amount?.formatDecimal(multiLanguage.getLanguage()).orEmpty()

    /** Marks each wrong field with its message; true when all are right. */
    private fun validate(): Boolean {
        val form = mutableState.value
        val number = form.cardNum.value
        val expiry = form.expDate.value
        val month = expiry.take(2).toIntOrNull() ?: 0
        val year = expiry.drop(2).toIntOrNull() ?: -1
        val today = java.time.YearMonth.now()
        val checked = form.copy(
            cardNum = tag(form.cardNum, number.length in 16..19 && luhn(number), R.string.error_card_not_valid),
            expDate = tag(form.expDate, expiry.length == 4 && month in 1..12 &&
                !java.time.YearMonth.of(2000 + year.coerceAtLeast(0), month.coerceIn(1, 12)).isBefore(today), R.string.transfer_card_expiry_invalid),
            cvv = tag(form.cvv, form.cvv.value.length == 3, R.string.transfer_card_cvv_invalid),
            holderName = tag(form.holderName, form.holderName.value.isNotBlank(), R.string.transfer_card_holder_empty),
        )
        mutableState.value = checked
        return listOf(checked.cardNum, checked.expDate, checked.cvv, checked.holderName).all { it.tag == null }
    }

    private fun tag(field: TaggedValue<String>, valid: Boolean, message: Int) =
        TaggedValue(field.value, if (valid) null else stringResolver.getString(message))

    /** The card number's check digit (Luhn). */
    private fun luhn(number: String): Boolean =
        number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }
            .sum() % 10 == 0
}
