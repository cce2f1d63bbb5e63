/*
 * Builds advance and income lists from PaymentApi, each as a cold flow that emits one Either per
 * collection. Either.map transforms only the success value, so errors pass through unchanged.
 */
package loanhistory.data

import advance.PaymentAdvanceDomainMapper
import app.network.api.PaymentApi
import billing.BillingOperation
import billing.BillingTitleItem
import income.PaymentIncomesDomainMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import core.result.Either
import core.result.map
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.parseValidUrl

class LoanHistoryRepositoryImpl(
    private val paymentApi: PaymentApi,
    private val paymentAdvanceDomainMapper: PaymentAdvanceDomainMapper,
    private val paymentIncomesDomainMapper: PaymentIncomesDomainMapper
) : LoanHistoryRepository {

    /**
     * The density context comes from the advance mapper's appContext. traderName falls back to an
     * empty string, and status follows the same pending b2b, gift or untyped rule.
     */
    override fun getAdvances(): Flow<Either<ErrorReason, List<BillingOperation>>> = flow {
        // comment is always null here, and id is copied without any fallback.
        emit(paymentApi.fetchLoanHistory().map { operations ->
            operations.map { operation ->
                BillingOperation(
                    id = operation.id,
                    title = operation.traderName ?: "",
                    icon = operation.traderLogo?.urlForDensity(paymentAdvanceDomainMapper.appContext)
                        ?.parseValidUrl(),
                    date = operation.date,
                    amount = operation.amount,
                    subtitle = operation.categoryName,
                    note = operation.kind,
                    // The status is shown only for pending b2b, gift or untyped operations
                    status = operation.status.takeIf { operation.kind in arrayOf("b2b", "gift", null) && operation.status == "В ожидании" }
                        .orEmpty(),
                    comment = null
                )
            }
        })
    }

    /**
     * Income conversion is delegated item by item to PaymentIncomesDomainMapper.
     */
    override fun getIncomes(): Flow<Either<ErrorReason, List<BillingTitleItem>>> = flow {
        emit(paymentApi.fetchPaymentHistory().map { incomes ->
            incomes.map { income -> paymentIncomesDomainMapper.map(income) }
        })
    }

}
