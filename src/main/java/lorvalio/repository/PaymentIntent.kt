package lorvalio.repository

/**
 * A created payment (POST payments): the provider's page that LorvaLioWebViewViewModel loads.
 */
class PaymentIntent(val link: String)
