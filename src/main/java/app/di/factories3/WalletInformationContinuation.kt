/*
 * Fetches the dashboard once, passes the result through walletMapper and emits a single Either to
 * the collector per call.
 */
package app.di.factories3

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

internal suspend fun PaymentPolRepositoryImpl.walletInformation(
    flowCollector: FlowCollector<Either<ErrorReason, Wallet>>
) {
    val paymentMethods = paymentsApi.getDashboard()
    flowCollector.emit(paymentMethods.map(walletMapper))
}
