/*
 * When invoked, passes the fragment's errorType to its view model's handleError and ignores the
 * OnBackPressedCallback it receives.
 */
package app.transfer.error

import androidx.activity.OnBackPressedCallback
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment

class BackPressCallback(
    val errorFragment: TransferMoneyErrorFragment,
) :
    Function1<OnBackPressedCallback, Unit> {
    override fun invoke(p1: OnBackPressedCallback) {
        errorFragment.viewModel.handleError(errorFragment.errorType)
    }
}
