/*
 * Holds a card's state, limit, optional requisites endpoint and payment system.
 */
package card.model

import io.PaymentSystem
import java.math.BigDecimal

internal class CardInfo(
    val state: String,
    val limit: BigDecimal,
    val requisites: Endpoint?,
    val paymentSystem: PaymentSystem
) {
}
