/*
 * Builds advance and income lists from PaymentHistoryApi responses. Each is a cold flow that calls
 * the API again on every collection and emits a single Either. Success payloads are mapped into
 * billing domain items, and a failure is emitted exactly as the API returned it.
 */
package loanhistory.data

import android.content.Context
import app.network.api.PaymentHistoryApi
import billing.BillingOperation
import billing.BillingTitleItem
import income.PaymentIncomesDomainMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.parseValidUrl

class LoanHistoryRepositoryEuImpl(
    private val api: PaymentHistoryApi,
    private val context: Context,
    private val incomesMapper: PaymentIncomesDomainMapper
) : LoanHistoryRepository {

    /**
     * Null meta.id and traderName become empty strings. The logo URL is picked for the screen
     * density and then passed through parseValidUrl. The dorviRa request id is carried in comment.
     */
    override fun getAdvances(): Flow<Either<ErrorReason, List<BillingOperation>>> = flow {
        val advances = api.fetchTransactionHistory()
        emit(
            when (advances) {
                is Either.Success -> Either.Success(advances.data.transactions.map { operation ->
                    with(operation) {
                        // Example: the pending status with kind "gift" keeps that status. The same
                        // status with kind "loan", or any other status, ends up as an empty string
                        // through orEmpty.
                        BillingOperation(
                            id = meta.id ?: "",
                            title = traderName ?: "",
                            icon = traderLogo?.urlForDensity(context)?.parseValidUrl(),
                            date = date,
                            amount = amount,
                            subtitle = meta.categoryName,
                            note = meta.kind,
                            // The status is shown only for pending b2b, gift or untyped operations
                            status = meta.status.takeIf { operation.meta.status == "В ожидании" && operation.meta.kind in arrayOf("b2b", "gift", null) }
                                .orEmpty(),
                            comment = meta.dorviRaRequestId
                        )
                    }
                })

                is Either.Failure -> advances
            }
        )
    }

    /**
     * Each income keeps its amount and date, and its kind becomes the title.
     */
    override fun getIncomes(): Flow<Either<ErrorReason, List<BillingTitleItem>>> = flow {
        val incomes = api.fetchPaymentHistory()
        emit(
            when (incomes) {
                is Either.Success -> Either.Success(incomes.data.map { income ->
                    with(income) {
                        BillingTitleItem(
                            amount = amount,
                            date = date,
                            title = income.kind
                        )
                    }
                })

                is Either.Failure -> incomes
            }
        )
    }

}
