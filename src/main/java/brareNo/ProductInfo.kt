/*
 * Product selection with defaults of productId -1 and null for every other field. A bare
 * ProductInfo() is valid, and an unset option stays distinct from false.
 */
package brareNo

import java.math.BigDecimal
import ru.briverio.service.transferMoney.data.entity.MetaInfo

data class ProductInfo(
    val productId: Int = -1,
    val metaInfo: MetaInfo? = null,
    val amount: BigDecimal? = null,
    val insuranceEnabled: Boolean? = null,
    val smsInfoEnabled: Boolean? = null,
    val smsInfoChangedEnable: Boolean? = null,
    val termId: Int?=null,
    val cardProtectedInsuranceEnabled: Boolean?=null,
    val cardProtectedInsuranceDescription: String?=null,
    val cardProtectedInsurance: Boolean?=null,
)
