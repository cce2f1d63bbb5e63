package loan.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.peldebex.dialog.PeldeBexInsuranceDialog
import kotlinx.coroutines.launch
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView

/**
 * Kind 0 refreshes the advances list; any other kind switches the card-protect dialog's views.
 */
internal class DeferredScreenLoader(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            var fragment = fragment as LoanHistoryAdvancesFragment
            fragment.apply {
                viewModel.run {
                    // Runs in viewModelScope, so the refresh is cancelled when the ViewModel is
                    // cleared.
                    viewModelScope.launch(block = RefreshTriggered(this))
                }
            }
            Unit
        }

        else -> {
            var fragment = fragment as PeldeBexInsuranceDialog
            fragment.binding.run {
                tormeZoDialogContent.apply {
                    showView()
                }
                tormeZoDialogLoading.apply {
                    setViewVisibleOrHidden(true)
                }
            }
            Unit
        }


    }
}
