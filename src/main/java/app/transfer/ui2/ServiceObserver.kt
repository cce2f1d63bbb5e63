package app.transfer.ui2

import androidx.lifecycle.Observer
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel

/**
 * The container's page state, as the details page sees it: back on Details with a reload
 * requested, the offer is loaded again.
 */
class ServiceObserver(private val fragment: TransferMoneyDetailsFragment) : Observer<TransferContainerViewModel.Screen> {
    override fun onChanged(value: TransferContainerViewModel.Screen) {
        if (value is TransferContainerViewModel.Screen.Details && value.shouldReloadData) {
            fragment.loadServiceDetails()
        }
    }
}
