/*
 * Handles the steps of a home product request, which are sending meta info, confirming a code and
 * resending a code, by passing each one to the service categories repository. Each step returns an
 * Outcome. A missing product id becomes an unexpected-error failure built from a localized
 * message, and the repository is not called.
 */
package app.di.providers3

import app.error.ConfirmationErrorMapper
import app.store.Outcome.ReasonFailure
import app.home.usecase.BaseHomeDetailsUseCase
import core.result.Either as Outcome
import core.result.mapError
import ru.briverio.service.R
import payment.model.PaymentDetails
import ru.briverio.service.home.data.ServiceCategoriesRepository
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.home.data.entity.MetaInfo

class HomeUseCase(
    val repository: ServiceCategoriesRepository,
    private val stringResolver: StringProvider
) : BaseHomeDetailsUseCase() {

  /**
   * Passes the term id and meta info to submitRequest and returns that Outcome unchanged.
   */
  override suspend fun sendMetaInfoRequest(amountTermId: Int, metaInfo: MetaInfo): Outcome<ErrorReason, PaymentDetails<MetaInfo>> {
    return repository.submitRequest(
      amountTermId = amountTermId,
      metaInfo = metaInfo
    )
  }

  suspend fun productConfirmation(
      productId: Int?,
      code: String
  ): Outcome<Pair<app.store.Outcome, Int?>, Unit> {
    // A null productId fails without calling the repository. The failure pairs an unexpected-error
    // reason with null; a refused code is the confirmation's error with its status (a wrong code, a
    // ValidationError, keeps the code screen: repository/serviceCategories/ErrorReasonMapper kind 0).
    return productId
        ?.let {
          repository.confirmCode(
              productId = it,
              code = code
          ).mapError { error -> ConfirmationErrorMapper.map(error) to error.statusCode }
        }
        ?: Outcome.Failure(
            Pair(
                ReasonFailure(ErrorReason.UnexpectedError(RuntimeException(stringResolver.getString(R.string.account_top_up_error_unexpected)), stringResolver)),
                null
            )
        )
  }

  suspend fun resendCode(productId: Int?): Outcome<ErrorReason, Unit> {
    // A non-null id is sent to the repository. A null id returns UnexpectedError with the
    // localized unexpected-error text and makes no request.
    return productId?.let { repository.resendCode(it) } ?: Outcome.Failure(
        ErrorReason.UnexpectedError(RuntimeException(stringResolver.getString(R.string.account_top_up_error_unexpected)), stringResolver)
    )
  }
}
