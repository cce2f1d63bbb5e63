/*
 * Starts a payment for one report by calling the repository's openScreenWithArgs with the payment
 * type and report id. It then passes the outcome through fold to one of two handlers.
 */
package app.creditrating

import app.callbacks2.SberContinuation
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel

/**
 *  Запрос на добавление нового платежа на получение отчета
 */
class AddPaymentContinuation(
    private val viewModel: CreditRatingViewModel,
    private val paymentType: String,
    private val reportId: Int
) {
    suspend fun addPayment() {
        // The success handler gets only the view model and 5, and the failure handler also gets
        // the report id.
        viewModel.creditRatingRepository.openScreenWithArgs(
            sberPayType = paymentType,
            reportId = reportId
        ).fold(
            onSuccess = SberContinuation(5, viewModel),
            onFailure = Outer(viewModel, reportId)
        )
    }
}
