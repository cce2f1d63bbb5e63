/*
 * Wraps ProductRepository with a cached SBP bank list and a card update that is followed by
 * product confirmation.
 */
package app.product

import core.result.Either
import core.result.map
import brareNo.BankList
import brareNo.ProductInfo
import ru.briverio.core.entity.ErrorReason as Failure

class ProductUseCase(
	val productRepository: ProductRepository
) {

	/** The old transfer flow's name for [productRepository]. */
	val repository: ProductRepository get() = productRepository

	/**
	 * This is set only after a successful fetch and then kept for the object's lifetime. A failure
	 * leaves it null, so the next call tries again.
	 */
	private var cachedBanks: BankList? = null

	suspend fun getSbpBanks(): Either<Failure, BankList> {
		cachedBanks?.let { return Either.Success(it) }

		return productRepository.fetchSbpBanks().map { banks ->
			cachedBanks = banks
			banks
		}
	}

	/**
	 * Confirmation runs only after the card update succeeds; a failed update skips it.
	 */
	suspend fun updateCardNumberProductSms(product: ProductInfo, updateCard: Boolean): Either<Failure, Unit> {
		val updateResult = productRepository.updateCardNumber(product.productId, product, updateCard)
		// The card update result is returned unless the confirmation fails.
		return when (updateResult) {
			is Either.Success -> when (val confirmResult = productRepository.confirmProduct(product.productId)) {
				is Either.Success -> updateResult
				is Either.Failure -> confirmResult
			}
			is Either.Failure -> updateResult
		}
	}
}
