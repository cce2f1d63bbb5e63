package gift.repository

import factory.PaymentRepository

/**
 * Holds a PaymentRepository and declares no operations of its own.
 */
class GiftUseCase(
    private val giftRepository: PaymentRepository
)
