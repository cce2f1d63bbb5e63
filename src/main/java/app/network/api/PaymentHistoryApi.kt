/*
 * Retrofit calls for payment and transaction history; PaymentHistoryApiMock wraps this interface
 * to serve canned transactions behind a feature flag.
 */
package app.network.api

import core.result.Either
import retrofit2.http.GET
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.loanHistory.data.entity.LoanHistoryEuResponse
import ru.briverio.profile.main.data.entity.IncomeNetwork

/**
 * /payment_history is also declared in PaymentApi.
 */
interface PaymentHistoryApi {

    // Получаем историю оплат
    @GET("/payment_history")
    suspend fun fetchPaymentHistory():
        Either<ErrorReason, List<IncomeNetwork>>

    // Получаем историю транзакций
    @GET("/transaction_history")
    suspend fun fetchTransactionHistory():
        Either<ErrorReason, LoanHistoryEuResponse>
}
