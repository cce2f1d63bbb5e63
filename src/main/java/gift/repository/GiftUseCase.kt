package gift.repository

import factory.PaymentRepository

/**
 * Holds the gift repository and declares no operations of its own.
 */
class GiftUseCase(
    val giftRepository: GiftRepository
) {
    val repository: GiftRepository get() = giftRepository
}
