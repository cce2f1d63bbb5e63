/*
 * Holds an opaque card byte array, an optional cardholder name and a TimedSample, plus a fixed
 * display name, network and token provider.
 */
package paymentcard

class PaymentCardData(
    val opaquePaymentCard: ByteArray,
    val cardholderName: String?,
    val userInfo: TimedSample
) {
    val displayName: String = "Acme Pay"
    val cardNetwork: CardNetwork = CardNetwork.CARD_NETWORK_MASTERCARD
    private val tokenServiceProvider: TokenProvider = TokenProvider.TOKEN_PROVIDER_MASTERCARD
}
