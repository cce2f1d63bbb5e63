/*
 * Error callback: for any ErrorReason it first saves the trader under the given name in
 * ShopsRepositoryImpl, then returns ServerErrorMapper's mapping.
 */
package app.shops.data

import app.error.ServerErrorMapper
import promotion.Model.TraderDomain
import ru.briverio.core.entity.ErrorReason

internal class ErrorReasonHandler(
    private val shopsRepositoryImpl: ShopsRepositoryImpl,
    private val name: String,
    private val trader: TraderDomain
) : (ErrorReason) -> Any? {
    override fun invoke(reason: ErrorReason) = reason.also {
        shopsRepositoryImpl.saveTrader(name, trader)
    }.let(ServerErrorMapper::map)
}
