/*
 * Implements the credit-rating repository over ProductApi and keeps no state of its own, so its
 * calls may come in any order. Two calls hand back the raw response body of a document, one posts
 * a payment request, and three pass the API's result through Result.map so that CreditRatingMapper
 * turns the payload into domain models.
 */
package creditrating.impl

import api2.ProductApi
import app.creditrating.nav.CreditRatingMapper
import app.credit.model.CreditRatingDomain as CreditRating
import app.credit.model.CreditRatingSection
import app.credit.model.CreditRatingCostDomain as CreditRatingTerm
import kotlin.Unit as CreditRatingCompleteResponse
import repository.CreditRatingRepository
import core.result.Result
import core.result.Result as PdfLink
import okhttp3.ResponseBody
import core.result.map
import ru.briverio.service.creditRating.entity.CreditRatingPaymentRequest

class CreditRatingRepositoryImp(
    private val serviceApi: ProductApi,
    private val creditRatingMapper: CreditRatingMapper
) : CreditRatingRepository {

    /**
     * PdfLink is only an import alias of Result, so the API result is returned as it is, with no
     * mapping.
     */
    override suspend fun openDetailScreen(): PdfLink<ResponseBody> {
        return serviceApi.getCreditScoreDocument()
    }

    override suspend fun openResultScreen(productId: Int): PdfLink<ResponseBody> {
        return serviceApi.getCreditRatingDocument(productId)
    }

    override suspend fun openScreenWithId(productId: Int): Result<CreditRatingSection> {
        return serviceApi.getCreditRatingDetails(productId).map {
            creditRatingMapper.mapCreditRatingDetails(it)
        }
    }

    /**
     * Both arguments go into one CreditRatingPaymentRequest; the payload type is Unit under an
     * alias, so the caller gets back nothing beyond the Result itself.
     */
    override suspend fun openScreenWithArgs(
        method: String,
        productId: Int
    ): Result<CreditRatingCompleteResponse> {
        return serviceApi.createCreditRatingPayment(
            CreditRatingPaymentRequest(
                method = method,
                productId = productId
            )
        )

    }

    override suspend fun openScreenFromRoute(): Result<CreditRatingTerm> {
        return serviceApi.getCreditRatingCost().map {
            creditRatingMapper.mapCreditRatingCost(it)
        }
    }

    override suspend fun openScreenWithBack(): Result<List<CreditRating>> {
        return serviceApi.getCreditRatings().map {
            creditRatingMapper.mapCreditRatings(it)
        }
    }

    /**
     * Goes through openScreenWithBack, so each call asks the API again and maps the list anew;
     * nothing is cached.
     */
    override suspend fun replaceRatingReport(): Result<List<CreditRating>> = openScreenWithBack()

}
