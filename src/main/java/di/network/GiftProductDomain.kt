/*
 * Carries a chosen gift product. Only productId and isOtpConfirmationNeeded are required, and
 * every other field may be null.
 */
package di.network

import java.math.BigDecimal
import ru.briverio.service.gift.data.entity.MetaInfo

data class GiftProductDomain(
    val productId: Int,
    val amount: BigDecimal?,
    val insuranceEnabled: Boolean?,
    val metaInfo: MetaInfo?,
    val smsInfoEnabled: Boolean?,
    val termId: Int?,
    val isOtpConfirmationNeeded: Boolean
)
