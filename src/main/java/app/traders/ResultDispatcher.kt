/*
 * Picks one of four one-argument callbacks by caseIndex on the captured target, and the cases
 * return different things. Case 0 returns the result of a call made on the repository's
 * observeLimit stream. Case 2 returns a mapped list. The alert and address cases return Unit.
 */
package app.traders

import billing.BillingTitleItem
import com.effective.payments.presentation.B2pPaymentFragment
import common.AlertAction
import loanhistory.data.LoanHistoryRepositoryImpl
import ru.briverio.core.utils.showAlertDialogWithCancel
import ru.briverio.profile.main.data.entity.IncomeNetwork
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel

// One callback class shared by several screens; caseIndex picks the callback and target is what it captured.
class ResultDispatcher(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> with(target as FilterViewModel) {
            androidx.lifecycle.v_2.b(interactor.repository.observeLimit(), null, 3)
        }
        1 -> with(target as B2pPaymentFragment) {
            // The positive action of the alert is an AlertAction built from this fragment with
            // case 0, so tapping the positive button leads back into that action's own handler.
            requireActivity().showAlertDialogWithCancel(
                title = E0().getString(2132017373),
                message = E0().getString(2132017372),
                actionOnPositive = AlertAction(this, 0),
            )
            Unit
        }
        2 -> with(target as LoanHistoryRepositoryImpl) {
            (p1 as List<IncomeNetwork>).map { incomeNetwork ->
                BillingTitleItem(incomeNetwork.amount, incomeNetwork.date, incomeNetwork.kind)
            }
        }
        else -> with(target as CreateVirtualCardGetAddressViewModel) {
            addressLiveData.j(p1 as List<Nothing>)
            Unit
        }
    }
}
