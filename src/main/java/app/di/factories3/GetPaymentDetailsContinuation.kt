package app.di.factories3

import core.result.Either
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate as DateValue
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentspol.data.source.remote.models.PaymentDetailsNetwork

internal suspend fun PaymentPolRepositoryImpl.getPaymentDetailsFlow(
    flowCollector: FlowCollector<Either<ErrorReason, PaymentDetailsNetwork>>,
    isFromDemo: Boolean,
    dorviRaId: DateValue,
    agreementId: String?
) {
    // Demo mode asks for details by agreementId, which may be null, and ignores dorviRaId.
    // Exactly one result is emitted.
    val result = when (isFromDemo) {
        false -> paymentsApi.getBillingScheduleDetails(dorviRaId)

        true -> paymentsApi.getBnplDetails(agreementId)
    }
    flowCollector.emit(result)
}
