/*
 * Passes requisites, virtual card and unblock requests straight to ShopsApi, and reports whether
 * the virtual card service is offered. That answer is fetched once by loadAvailableVirtualCard and
 * kept in cachedAvailable, which isAvailable only reads.
 */
package app.shops.data

import app.shops.remote.ShopsApi
import core.result.Either
import core.result.map
import promotion.ProductKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.shops.data.entity.RequisitesNetwork
import ru.briverio.shops.data.entity.RequisitesRequest
import ru.briverio.shops.data.entity.VirtualCardNetwork

class VirtualCardRepositoryImpl(private val shopsApi: ShopsApi) : VirtualCardRepository {

    private var cachedAvailable: Boolean? = null

    override suspend fun fetchRequisites(publicKey: String): Either<ErrorReason, RequisitesNetwork?> =
        shopsApi.postRequisites(RequisitesRequest(publicKey))

    /**
     * Returns false until loadAvailableVirtualCard has stored an answer, so callers should load
     * first.
     */
    override fun isAvailable(): Boolean {
        cachedAvailable?.let {
            return it
        }

        return false
    }

    override suspend fun loadAvailableVirtualCard(): Boolean {
        cachedAvailable?.let {
            return it
        }

        // A failed request also caches false, so the check is not repeated for the life of this
        // instance.
        cachedAvailable = when (val availableFeatures = shopsApi.getAvailableServices()) {
            is Either.Success -> availableFeatures.data.any { it.service == ProductKind.VIRTUAL_CARD }
            else -> false
        }

        return cachedAvailable!!
    }

    override suspend fun getVirtualCard(): Either<ErrorReason, VirtualCardNetwork?> =
        shopsApi.getVirtualCard()


    override suspend fun unblockVirtualCard(): Either<ErrorReason, VirtualCardNetwork?> =
        shopsApi.unblockVirtualCard()
}
