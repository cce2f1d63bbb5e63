/*
 * Immutable holder of a payment request's description, name and request string.
 */
package app.payment2

class PaymentRequest(
    val description: String,
    val name: String,
    val paymentsRequest: String
)
