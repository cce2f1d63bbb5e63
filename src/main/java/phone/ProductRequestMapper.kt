/*
 * Turns a ProductDomain into the ProductRequest sent to the backend, copying every field except
 * the product id. The amount is rounded with RoundingMode.FLOOR, so 99.7 becomes 99, and a null
 * amount stays null.
 */
package phone

import java.math.RoundingMode
import payment.model.ProductDomain
import ru.briverio.core.utils.roundToInt
import ru.briverio.service.phone.data.entity.ProductRequest

object ProductRequestMapper {
    fun <T> toProductRequest(productDomain: ProductDomain<T>): ProductRequest<T> {
        return ProductRequest(
            amount = productDomain.amount?.roundToInt(RoundingMode.FLOOR),
            insuranceEnabled = productDomain.insuranceEnabled,
            metaInfo = productDomain.metaInfo,
            smsInfoEnabled = productDomain.smsInfoEnabled,
            termId = productDomain.termId
        )
    }
}
