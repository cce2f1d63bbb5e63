/*
 * Lists payment failures as a closed set. Cases without details are singletons, and the declined,
 * prohibited and unexpected-response cases carry a title or message, so a when over it can be
 * exhaustive.
 */
package payment.qr

sealed class PaymentError {
    object CancelledError : PaymentError()

    data class PaymentDeclined(
        val title: String,
        val message: String,
    ) : PaymentError()

    data class PaymentProhibitedError(
        val title: String,
    ) : PaymentError()

    object NetworkError : PaymentError()
    object TimeoutError : PaymentError()
    object ServerError : PaymentError()

    data class UnexpectedResponse(
        val message: String,
    ) : PaymentError()
}
