/*
 * Converts network payment service records into PaymentService values, passing the id, name and
 * payment system in that order.
 */
package documents.empty

import lorvalio.repository.PaymentService
import ru.briverio.paymentsbg.domain.PaymentsServicesNetwork

class EmptyPlaceholder {
    fun mapServices(services: List<PaymentsServicesNetwork>): List<PaymentService> =
        services.map { PaymentService(it.id, it.name, it.payment_system) }
}
