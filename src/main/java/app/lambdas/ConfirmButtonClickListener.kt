/*
 * On click, starts product verification in the view model's scope with values from the sheet's
 * arguments. It then shows loading on the confirm button and disables the left button.
 */
package app.lambdas

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding2.TwoButtonRowBinding
import kotlinx.coroutines.launch
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet

class ConfirmButtonClickListener(private val sheet: MoneyTransferConfirmationBottomSheet, private val binder: TwoButtonRowBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = sheet.viewModel
        val args = sheet.args
        val amount = args.amount
        val card = args.cardNumberLast
        val cvc = args.transferId
        val month = args.isFromDeeplink

        // The lambda receives transferId, amount, cardNumberLast and isFromDeeplink in that order;
        // the locals cvc and month hold transferId and isFromDeeplink.
        viewModel.viewModelScope.launch(block = VerifyProductSuspendLambda(viewModel, cvc, amount, card, month))

        binder.serviceConfirmationConfirmMaterialButton.showButtonLoading()
        binder.leftButton.setEnabled(false)
    } 
}
