package ru.briverio.service.transferMoney.presentation.old

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.NavigationCommand
import app.navigation.Navigator
import commands.TransferAction
import core.storage.LocaleManager
import java.math.BigDecimal
import transfer.navigation.MoneyTransferConfirmationAction

/**
 * The old transfer container's view model (OldTransferContainerFragment): the page it shows, the
 * transfer it confirms, and back, which leaves the flow.
 */
class OldTransferViewModel(
    val navigator: Navigator,
    val multiLanguage: LocaleManager,
) : ViewModel() {

    sealed class PageNavigation {
        object TransferMoney : PageNavigation()
        object SmsConfirmation : PageNavigation()
        object Confirm : PageNavigation()
    }

    /** The transfer request the container confirms: its id, amount and whether an SMS code confirms it. */
    data class TransferState(
        val id: Int,
        val amount: BigDecimal?,
        val isSmsRequired: Boolean?,
        val isCommissionFree: Boolean?,
    )

    val pageNavigation = MutableLiveData<PageNavigation>()
    var isFromServices = false
    var transferState: TransferState? = null
    var cardNumberLast = ""

    /** The container's requests: a submitted transfer opens its confirmation sheet. */
    val actions = Actions()

    inner class Actions {
        fun send(action: TransferAction) {
            when (action) {
                is TransferAction.Submit -> with(action.params) {
                    navigator.navigate(
                        NavigationCommand.To(
                            MoneyTransferConfirmationAction(amount, cardNumberLast, transactionId, isSmsRequired, isFromServices)
                        )
                    )
                }
            }
        }
    }

    fun onBackPressed() {
        navigator.navigate(NavigationCommand.Back)
    }
}
