/*
 * Fetches the dashboard, turns a success into a WalletProvider through WalletActionMapper, and
 * emits the Either, failures included, once to the collector.
 */
package payments.repository

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

suspend fun PaymentRepositoryImpl.getProviderContinuation(
    collector: FlowCollector<Either<ErrorReason, WalletProvider>>,
) {
    paymentsApi.getDashboard()
        .map(WalletActionMapper(this))
        .let { collector.emit(it) }
}
