/*
 * Contract for loading advance operations and income items as flows of Either that fail with
 * ErrorReason.
 */
package loanhistory.data

import billing.BillingOperation
import billing.BillingTitleItem
import kotlinx.coroutines.flow.Flow
import core.result.Either
import ru.briverio.core.entity.ErrorReason

interface LoanHistoryRepository {
    fun getAdvances() : Flow<Either<ErrorReason, List<BillingOperation>>>
    fun getIncomes() : Flow<Either<ErrorReason, List<BillingTitleItem>>>
}
