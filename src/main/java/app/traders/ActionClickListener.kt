/*
 * Routes a click by actionType: 0 resets the traders list filters to FilterParameters.EMPTY, and
 * any other value asks the credit rating confirm dialog's view model to remove the report whose id
 * comes from its navigation arguments.
 */
package app.traders

import android.view.View
import androidx.fragment.app.Fragment
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogAction
import ru.briverio.shops.entity.filter.FilterParameters

class ActionClickListener(private val actionType: Int, private val host: Fragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            // The host must match the action type: a TradersListFragment for 0, a
            // CreditRatingConfirmDialog otherwise, or the cast throws.
            0 -> (host as TradersListFragment).apply {
                with(TradersListFragment) {
                    viewModel.filters.value = FilterParameters.EMPTY
                }
            }
            else -> {
                val dialog = host as CreditRatingConfirmDialog
                dialog.viewModel.handleDialogAction(
                    CreditRatingDialogAction.RemoveReportAction(
                        dialog.navArgs.reportId
                    )
                )
            }
        }
    }
}
