package app.payments.domain

import core.result.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import payments.repository.PaymentServices
import ru.briverio.core.entity.ErrorReason

/**
 * Unwraps upstream results. Successes are emitted, and failures are only logged and dropped, so
 * collectors never see an error.
 */
class PaymentServicesFlow(
    private val upstream: Flow<Either<ErrorReason, PaymentServices>>
) : Flow<PaymentServices> {

    /**
     * Each collect starts its own collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<PaymentServices>) {
        upstream.collect(
            PaymentServicesCollector(collector)
        )
    }

    private class PaymentServicesCollector(
        private val emitter: FlowCollector<PaymentServices>
    ) : FlowCollector<Either<ErrorReason, PaymentServices>> {
        override suspend fun emit(value: Either<ErrorReason, PaymentServices>) {
            val services = when (value) {
                is Either.Success -> {
                    value.data
                }
                is Either.Failure -> {
                    Logger.log(value.error.message())
                    null
                }
            }
            if (services != null) {
                emitter.emit(services)
            }
        }
    }
}
