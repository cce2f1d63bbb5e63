package app.shops.data

import app.store.ErrorOutcome
import core.result.Either

/**
 * Each call reports failure as an ErrorOutcome inside Either.
 */
interface VirtualCardRepository {
    suspend fun fetchCards(): Either<ErrorOutcome, Virtual.Cards>

    fun isEnabled(): Boolean

    suspend fun getRequisites(): Either<ErrorOutcome, Virtual.Requisites>
    suspend fun unblockCard(): Either<ErrorOutcome, Virtual.Card>
    suspend fun getCard(cardId: String): Either<ErrorOutcome, Virtual.Card>
}
