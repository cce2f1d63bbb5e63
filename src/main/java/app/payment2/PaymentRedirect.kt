package app.payment2

/**
 * Holds an external id and the url to open for it.
 */
class PaymentRedirect(
    val externalId: String,
    val url: String,
    // URL pattern that marks the end of the payment flow
    finalisationUrlPattern: String = "https://shop.example/success"
)
