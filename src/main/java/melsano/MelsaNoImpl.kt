/*
 * Holds the dependencies for advances; getAdvance and the advance mapping read the payment API and
 * the context holder.
 */
package melsano

import app.loan2.DocumentUrlResolver
import app.network.api.PaymentApi
import di.factory.ContextHolder

class MelsaNoImpl(
    val paymentApi: PaymentApi,
    val advanceDetailsMapper: ContextHolder,
    val documentLinkProvider: DocumentUrlResolver
)
