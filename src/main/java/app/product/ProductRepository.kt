/*
 * Declares the data operations of the product flow: confirming, updating and finalizing a product,
 * card and SMS-code steps, and fetching banks, documents, offers and settings. Most suspend calls
 * return an Either with an ErrorReason on the failure side. verifySmsCode instead fails with an
 * Outcome paired with an optional Int, and getSettings is typed as always succeeding. The two URL
 * getters are plain functions that return a DocumentUrl directly.
 */
package app.product

import core.result.Either
import app.form.FormData
import ru.briverio.core.domain.DocumentUrl
import brareNo.BankList
import brareNo.ProductInfo
import ru.briverio.core.entity.ErrorReason as Failure
import brareNo.BankInfo as Bank
import brareNo.LoanOffer as Product
import brareNo.DocumentDomain as Document

interface ProductRepository {

	suspend fun confirmProduct(id: Int): Either<Failure, Unit>

	suspend fun fetchBanks(): Either<Failure, List<Bank>>

	/**
	 * shouldRetryOnFailure lets each caller choose the retry behaviour; ProductUseCase passes its
	 * updateCard flag here.
	 */
	suspend fun updateCardNumber(
		id: Int,
		body: ProductInfo,
		shouldRetryOnFailure: Boolean
	): Either<Failure, Unit>

	suspend fun checkCardStatus(
		id: Int,
		cardProcessingRetryCounter: Int
	): Either<Failure, Unit>

	suspend fun sendSmsCode(id: Int, code: String): Either<Failure, Unit>

	suspend fun fetchProduct(id: Int): Either<Failure, Product>

	/** The offer for a new product request (the transfer details screen). */
	suspend fun getOffer(isExtendedViaBottomAction: Boolean): Either<Failure, Product>

	suspend fun updateProduct(
		id: Int,
		body: ProductInfo,
		shouldRetryOnFailure: Boolean
	): Either<Failure, Product>

	suspend fun updateConsent(consent: Boolean): Either<Failure, Unit>

	suspend fun fetchDocuments(id: Int): Either<Failure, List<Document>>

	suspend fun submitForm(id: Int, data: FormData): Either<Failure, Unit>

	  fun getDocumentUrl(id: Int): DocumentUrl

	  fun getPreviewUrl(id: Int): DocumentUrl

	fun getSettings(): Either.Success<AppSettings>

	suspend fun fetchSbpBanks(): Either<Failure, BankList>

	/** Asks the server for a new SMS code for the product request last finalized (the old transfer flow). */
	suspend fun requestNewSmsCode(): Either<Failure, Unit>

	/**
	 * Unlike the other calls, success here is typed Any, so callers must cast the value or ignore
	 * it.
	 */
	suspend fun verifySmsCode(id: Int, code: String): Either<Pair<app.store.Outcome, Int?>, Any>

	suspend fun getMicroPaymentToken(id: Int): Either<Failure, ru.briverio.service.transferMoney.data.entity.MicroPaymentTokenNetwork>

	suspend fun finalizeProduct(id: Int, body: ProductInfo, shouldRetryOnFailure: Boolean): Either<Failure, Unit>
}
