/*
 * Turns a flow of Either results of any type into a flow of PaymentSummary results. Collecting it
 * collects upstream through PaymentInformationCollector, so nothing runs until a collector
 * arrives.
 */
package payment.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.payment2.PaymentSummary
import core.result.Either
import core.result.map
import ru.briverio.core.entity.ErrorReason
import app.ui.screens.PaymentDetailsMapper

class PaymentInformationFlow(
    private val upstream: Flow<Either<ErrorReason, *>>,
    private val repository: TelvaVexRepositoryImpl,
) : Flow<Either<ErrorReason, PaymentSummary>> {
    override suspend fun collect(collector: FlowCollector<Either<ErrorReason, PaymentSummary>>) {
        upstream.collect(PaymentInformationCollector(collector, repository))
    }


    class PaymentInformationCollector(
        private val collector: FlowCollector<Either<ErrorReason, PaymentSummary>>,
        private val repository: TelvaVexRepositoryImpl,
    ) : FlowCollector<Either<ErrorReason, *>> {
        override suspend fun emit(value: Either<ErrorReason, *>) {
            // A new PaymentDetailsMapper is built for each emitted value, and emit suspends until
            // the downstream collector takes the mapped result.
            collector.emit(value.map(PaymentDetailsMapper(1, repository)))
        }
    }
}
