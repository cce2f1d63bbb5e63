package repository

import app.credit.model.CreditRatingCostDomain
import app.credit.model.CreditRatingDomain
import app.credit.model.CreditRatingSection
import core.result.Result
import okhttp3.ResponseBody

/** The credit rating reports of the client (CreditRatingViewModel; CreditRatingRepositoryImp). */
interface CreditRatingRepository {
    /** The terms of the credit score (PDF). */
    suspend fun openDetailScreen(): Result<ResponseBody>

    /** A report's document (PDF). */
    suspend fun openResultScreen(productId: Int): Result<ResponseBody>

    /** A report's rating and its factors. */
    suspend fun openScreenWithId(productId: Int): Result<CreditRatingSection>

    /** Pays for a report by the given method. */
    suspend fun openScreenWithArgs(method: String, productId: Int): Result<Unit>

    /** What a report costs and how it can be paid. */
    suspend fun openScreenFromRoute(): Result<CreditRatingCostDomain>

    /** The client's reports, newest first. */
    suspend fun openScreenWithBack(): Result<List<CreditRatingDomain>>

    /** The reports read again (after a purchase). */
    suspend fun replaceRatingReport(): Result<List<CreditRatingDomain>>
}
