/*
 * Handles a nullable Boolean result on the old transfer-money screen. True opens the passport
 * sheet. Otherwise the payment draft is rebuilt from the service info, the submit continuation is
 * launched and ReadyScreen is passed to screenState.
 */
package app.lambdas

import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.payment.service.ServiceInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel
import ru.briverio.service.transferMoney.presentation.old.SubmitClickedInnerContinuation

class BooleanResultHandler(
    private val viewModel: OldTransferMoneyViewModel,
    private val input: ServiceInfo
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        // Null is treated like false, so only an explicit true navigates.
        if (value == true) {
            viewModel.navigator.navigate(NavigationCommand.To(ActionOldTransferMoneyFragmentToPassportSheet()))
        } else {
            viewModel.paymentDraft.update {
                viewModel.productInfoMapper.toProduct(input)
            }
            viewModel.viewModelScope.launch(block = SubmitClickedInnerContinuation(viewModel, null))
            viewModel.screenState.j(OldTransferMoneyViewModel.ScreenState.ReadyScreen)
        }
    }
}
