/*
 * Reduces five loaded results into one PaymentsScheduleState and emits it to the given collector.
 * The card and both Pelde flags are resolved on their own, and a failure in any of them falls back
 * to null or false. The full state is built only when both the schedule and the reschedule result
 * succeed. Otherwise it emits an emptied state that still carries the card and the flags.
 */
package payments.schedule.data

import bankcard.BankCardDomain
import kotlinx.coroutines.flow.FlowCollector
import app.payment.model3.PaymentSchedule
import core.result.Either
import result.map
import ru.briverio.core.entity.ErrorReason

/**
 * Private extension on PaymentsScheduleUseCase; each call emits exactly one state, from one branch
 * or the other.
 */
private suspend fun PaymentsScheduleUseCase.emitPaymentsScheduleReducedState(
    collector: FlowCollector<PaymentsScheduleUseCase.PaymentsScheduleState>,
    paymentScheduleResult: Either<ErrorReason, PaymentSchedule>,
    isRescheduleAvailableResult: Either<ErrorReason, Boolean>,
    cardResult: Either<ErrorReason, BankCardDomain>,
    isPeldeRixAvailableResult: Either<ErrorReason, Boolean>,
    isPeldeBexInsuranceAvailableResult: Either<ErrorReason, Boolean?>,
) {
    val card = if (cardResult is Either.Success) cardResult.data else null
    // The trailing elvis makes a success carrying null count as disabled, as a failure does:
    // Success(null) gives false and Success(true) gives true.
    val isPeldeBexInsuranceEnabled = when (isPeldeBexInsuranceAvailableResult) {
        is Either.Failure -> false
        is Either.Success -> isPeldeBexInsuranceAvailableResult.data
    } ?: false
    // Only updated when the schedule was loaded successfully.
    var isDorviRa = false
    // The map is used only for its side effect and its result is discarded; a loaded schedule with
    // no due date sets the flag to true.
    paymentScheduleResult.map {
        isDorviRa = it.dueDate == null
    }
    val isPeldeRixAvailable = when (isPeldeRixAvailableResult) {
        is Either.Failure -> false
        is Either.Success -> isPeldeRixAvailableResult.data
    }

    // Both results must succeed. For example, if the schedule loads but the reschedule check
    // fails, the else branch runs and the loaded payments are dropped.
    if (paymentScheduleResult is Either.Success && isRescheduleAvailableResult is Either.Success) {
        // Arguments are positional, so they must follow the constructor order: here
        // isAutoPayCardAvailable is fixed to true, and dueDate fills peldeBexInsurance.
        collector.emit(
            PaymentsScheduleUseCase.PaymentsScheduleState(
                paymentScheduleResult.data.payments,
                isRescheduleAvailableResult.data,
                card,
                isPeldeRixAvailable,
                true,
                isDorviRa,
                paymentScheduleResult.data.dueDate,
                paymentScheduleResult.data.paymentsDueSoon,
                isPeldeBexInsuranceEnabled
            )
        )
    } else {
        // Clears all schedule data and forces isDorviRa to false even if it was computed as true,
        // but keeps the card and the Pelde flags.
        collector.emit(
            PaymentsScheduleUseCase.PaymentsScheduleState(
                paymentsDomain = emptyList(),
                isRescheduleAvailable = false,
                bankCard = card,
                isPeldeRixAvailable = isPeldeRixAvailable,
                isAutoPayCardAvailable = false,
                isDorviRa = false,
                peldeBexInsurance = null,
                isPaymentDueSoon = null,
                isPeldeBexInsuranceEnabled = isPeldeBexInsuranceEnabled
            )
        )
    }
}
