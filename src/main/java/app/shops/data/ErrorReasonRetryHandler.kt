/*
 * Retry-path error callback that saves the given trader under its name in ShopsRepositoryImpl,
 * then returns ServerErrorMapper's mapping of the reason.
 */
package app.shops.data

import app.error.ServerErrorMapper
import promotion.Model.TraderDomain
import ru.briverio.core.entity.ErrorReason

internal class ErrorReasonRetryHandler(
    private val shopsRepositoryImpl: ShopsRepositoryImpl,
    private val name: String,
    private val trader: TraderDomain
) : (ErrorReason) -> Any? {
    override fun invoke(reason: ErrorReason) = reason.also {
        shopsRepositoryImpl.saveTrader(name, trader)
    }.let(ServerErrorMapper::map)
}
