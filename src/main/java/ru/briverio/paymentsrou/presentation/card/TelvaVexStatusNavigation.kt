package ru.briverio.paymentsrou.presentation.card

import app.navigation.NavigationCommand
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusViewModel.TelvaVexStatus

/** Where the RO payment status page goes (TelvaVexStatusFragment): its button back to the dashboard, its toolbar back. */
object TelvaVexMenuNavigation {
    val GoPassengers: NavigationCommand = NavigationCommand.BackTo()
}

val TelvaVexBackNavigation: NavigationCommand = NavigationCommand.Back

/** The outcomes the status page shows. */
object OrderEnums {
    enum class Status { OK, EXPECTATION, ALTERNATIVE, NEED_ACTION, WE_HAVE_OTHER_DATA, ERROR }
}

/**
 * The page's outcome of a status (TelvaVexStatusViewModel: a completed payment is idle, a registered or pending one
 * ready, a failed one an error): completed is OK, pending or still loading waits, failed is an error.
 */
val TelvaVexStatus.nameStatus: OrderEnums.Status
    get() = when (this) {
        TelvaVexStatus.StatusIdle -> OrderEnums.Status.OK
        TelvaVexStatus.StatusReady, TelvaVexStatus.StatusLoading -> OrderEnums.Status.EXPECTATION
        is TelvaVexStatus.StatusError -> OrderEnums.Status.ERROR
    }
