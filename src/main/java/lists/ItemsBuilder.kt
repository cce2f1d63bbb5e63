/*
 * Feeds promo codes into a lazy list with positional keys, and maps network payment intents
 * through the repository's mapper.
 */
package lists

import androidx.compose.foundation.lazy.LazyListScope
import com.effective.payments.data.source.remote.models.PaymentIntentNetwork
import payments.repository.PaymentRepositoryImpl

class ItemsBuilder(
    val source: List<PromoCodeUi>) : (LazyListScope) -> Unit
{
    override fun invoke(scope: LazyListScope) {
        // Count is the list size, so row indices stay within source.
        scope.items(source.size, null, ItemGetter(source), RowContent(source))
    }
}

class PaymentIntentMapping(
    val repository: PaymentRepositoryImpl) : (PaymentIntentNetwork) -> Any?
{
    override fun invoke(network: PaymentIntentNetwork): Any? {
        return repository.paymentIntentMapper.mapPaymentIntent(network)
    }
}
