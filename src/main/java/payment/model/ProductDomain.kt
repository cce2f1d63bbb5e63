/*
 * Product request keyed by productId; every other field, including metaInfo, may be null.
 */
package payment.model

import java.math.BigDecimal

data class ProductDomain<T>(
    val productId: Int, val amount: BigDecimal?, val insuranceEnabled: Boolean?, val metaInfo: T?,
    val smsInfoEnabled: Boolean?, val termId: Int?
)
