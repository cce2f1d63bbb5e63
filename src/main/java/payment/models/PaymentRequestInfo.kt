/*
 * Carries a payment request's description and its request string.
 */
package payment.models

class PaymentRequestInfo(
    val description: String,
    name: String,
    val paymentsRequest: String,
)
