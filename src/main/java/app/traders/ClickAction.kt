package app.traders

import app.payment.ui.PaymentDetailsUi
import ru.briverio.core.views.InputCurrencyView
import ru.briverio.paymentsrou.presentation.TelvaVexFragment

/**
 * Picks its work by type. Type 0 needs a TraderGroupsAdapter owner and a TraderItem payload. Any
 * other type needs a TelvaVexFragment owner and a PaymentDetailsUi payload. A mismatched pair
 * throws ClassCastException.
 */
class ClickAction(
    val owner: Any,
    val type: Int,
    private val payload: Any
) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val adapter = owner as TraderGroupsAdapter

                val item = (payload as TradersListItem.TraderItem)
                adapter.traderCallback.subscribeTrader(item.traderUi)
            }
            else -> {
                val adapter = owner as TelvaVexFragment
                val item = (payload as PaymentDetailsUi)
                val amountInput: InputCurrencyView = adapter.binding.amountInput
                amountInput.setText(item.fullAmount.toString())
            }
        }
    }
}
