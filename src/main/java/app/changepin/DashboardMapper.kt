/*
 * Function object whose `kind` picks one of three callbacks, each casting `receiver` and the
 * argument to the types its branch expects. Kind 0 sets a PIN-change error state from an
 * ErrorReason title. Kind 1 turns a DashboardNetwork into a Dashboard, saves it in the
 * repository's data source and returns it. Any other kind sets the credit-rating error state. If
 * the kind does not match the receiver or argument type, the cast throws ClassCastException.
 */
package app.changepin

import dashboard.data.DashboardRepositoryImpl
import ru.briverio.core.entity.ErrorReason
import ru.briverio.dashboard.data.entity.DashboardNetwork
import ru.briverio.dashboard.domain.model.Dashboard
import ru.briverio.dashboard.domain.model.Debt
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel
import ru.briverio.service.creditRating.presentation.CreditRatingState
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel

class DashboardMapper(val kind: Int, val receiver: Any) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        return when (kind) {
            0 -> {
                val viewModel = this.receiver as ChangePinCodeViewModel
                val reason = it as ErrorReason
                viewModel.state.setValue(ChangePinCodeViewModel.PinState.ErrorState(reason.title))
                Unit
            }

            1 -> {
                val repository = this.receiver as DashboardRepositoryImpl
                val network = it as DashboardNetwork
                val balance = network.balance
                // Missing billing gives a null debt. The nullable BNPL flags count as true only
                // when they are exactly true, so null becomes false.
                val map = network.billing?.let { t ->
                    Debt(
                        t.money,
                        t.payUpTo,
                        t.isBnpl == true,
                        t.isBnplRu == true,
                        t.loanGuid,
                        t.minAmount,
                        t.fullPaymentAmount,
                        t.isPayable
                    )
                }
                val map2 = network.legalOperations.map { t ->
                    t.type
                }
                // A missing count or KYC flag defaults to 0 or false, so a response without them
                // still builds a Dashboard.
                val unreadNotificationCount = network.unreadNotificationCount ?: 0
                val needKyc = network.needKyc ?: false
                val v = Dashboard(balance, map, map2, unreadNotificationCount, needKyc)
                // The value is saved before it is returned, so the data source holds the same
                // Dashboard that the caller receives.
                repository.dashboardDataSource.save(v)
                v
            }

            else -> {
                val viewModel = this.receiver as CreditRatingViewModel
                viewModel.state.setValue(CreditRatingState.Error)
                Unit
            }
        }
    }
}
