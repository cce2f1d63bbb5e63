/*
 * Declares payment data operations, each failing with an ErrorReason inside Either.
 */
package factory

import core.result.Either
import di.network.GiftProductDomain
import ru.briverio.core.entity.ErrorReason
import brareNo.BankList
import kotlinx.coroutines.flow.Flow as e0_2

interface PaymentRepository {
    /**
     * The star projection leaves the event type unspecified.
     */
    val events: e0_2<*>
    /**
     * Its type only ever allows a Success.
     */
    val lastResult: Either.Success<Any>
    suspend fun fetchBanks(): Either<ErrorReason, BankList>
    suspend fun submitTransfer(id: Int, product: GiftProductDomain): Either<ErrorReason, Unit>
    suspend fun verifyCode(code: Int): Either<ErrorReason, Unit>
    suspend fun fetchProducts(): Either<ErrorReason, Any>
}
