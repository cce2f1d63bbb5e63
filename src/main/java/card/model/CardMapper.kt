/*
 * Turns a VirtualCardNetwork into a CardInfo. It substitutes a maximal limit when none is given,
 * builds a requisites Endpoint only from a complete page, and picks the payment system by
 * substring.
 */
package card.model

import io.PaymentSystem
import java.math.BigDecimal
import ru.briverio.shops.data.entity.VirtualCardNetwork

internal fun toCardInfo(virtualCardNetwork: VirtualCardNetwork): CardInfo {
    val state = virtualCardNetwork.state
    // A null limit becomes Long.MAX_VALUE, 9223372036854775807, as a BigDecimal.
    val limitBigDecimal = virtualCardNetwork.limit ?: BigDecimal.valueOf(Long.MAX_VALUE)
    val requisitesPage = virtualCardNetwork.requisitesPage
    val requisitesMethod = requisitesPage?.method
    val requisitesUrl = requisitesPage?.url
    val requisitesParams = requisitesPage?.params
    // A missing page, or any missing method, url or params, leaves requisites null.
    val requisites = if (requisitesMethod == null || requisitesUrl == null || requisitesParams == null)
        null
    else
        Endpoint(requisitesMethod, requisitesUrl, requisitesParams)
    val unblockPage = virtualCardNetwork.unblockPage
    val unblockMethod = unblockPage?.method
    val unblockUrl = unblockPage?.url
    val unblockParams = unblockPage?.params
    val paymentSystemVal = virtualCardNetwork.paymentSystem ?: ""
    // Checks are case-sensitive and run in order, so a value holding both "visa" and "mir" gives
    // VISA, while "VISA" or a null value falls to LORVARIX.
    val paymentSystem = when {
        paymentSystemVal.contains("visa") -> PaymentSystem.VISA
        paymentSystemVal.contains("mir") -> PaymentSystem.MIR
        paymentSystemVal.contains("mastercard") -> PaymentSystem.MASTER_CARD
        else -> PaymentSystem.LORVARIX
    }

    return CardInfo(
        state,
        limitBigDecimal,
        requisites,
        paymentSystem
    )
}
