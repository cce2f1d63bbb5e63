package loan.history

import androidx.fragment.app.Fragment

/**
 * Kind 0 refreshes the advances list; any other kind would switch the card-protect dialog's views.
 */
internal class DeferredScreenLoader(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            var fragment = fragment as LoanHistoryAdvancesFragment
            fragment.apply {
                viewModel.run {
                    // Runs in viewModelScope, so the refresh is cancelled when the ViewModel is
                    // cleared.
                    onRefreshTriggered()
                }
            }
            Unit
        }

        else -> {
            // The build's PeldeBexInsuranceDialog binds a layout without the tormeZoDialogContent and
            // tormeZoDialogLoading views (its binding is private), so this kind does nothing:
            // var fragment = fragment as PeldeBexInsuranceDialog
            // fragment.binding.run {
            //     tormeZoDialogContent.apply {
            //         showView()
            //     }
            //     tormeZoDialogLoading.apply {
            //         setViewVisibleOrHidden(true)
            //     }
            // }
            Unit
        }


    }
}
