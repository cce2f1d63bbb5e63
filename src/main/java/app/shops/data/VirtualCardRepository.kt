/*
 * Declares virtual card access for the shops code, namely requisites lookup, availability checks,
 * and getting or unblocking the card as an Either with a nullable result.
 */
package app.shops.data

import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.shops.data.entity.RequisitesNetwork
import ru.briverio.shops.data.entity.VirtualCardNetwork

/** What VirtualCardRepositoryImpl offers the shops screens (its members, as it implements them). */
interface VirtualCardRepository {
    suspend fun fetchRequisites(publicKey: String): Either<ErrorReason, RequisitesNetwork?>

    /**
     * Unlike loadAvailableVirtualCard, it does not suspend.
     */
    fun isAvailable(): Boolean

    suspend fun loadAvailableVirtualCard(): Boolean

    suspend fun getVirtualCard(): Either<ErrorReason, VirtualCardNetwork?>

    suspend fun unblockVirtualCard(): Either<ErrorReason, VirtualCardNetwork?>
}
