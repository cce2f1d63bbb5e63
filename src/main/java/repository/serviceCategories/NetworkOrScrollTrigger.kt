package repository.serviceCategories

import androidx.compose.ui.node.TraversableNode as U0_2
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.ScrollableContainerNode as o0_2
import ru.briverio.service.phone.data.entity.ProductServiceNetwork

/**
 * Shared function object selected by [kind]:
 * - 0: [target] is the repository; maps a [ProductServiceNetwork], caches
 *   the result in the home category cache by its id and returns it;
 * - any other value: [target] is a boolean holder; records whether the visited
 *   scrollable node is enabled and returns whether traversal should go on.
 */
class NetworkOrScrollTrigger(
    val kind: Int,
    val target: Any
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                val repository = target as ServiceCategoriesRepositoryImpl
                val network = o as ProductServiceNetwork
                val details = repository.homeProductDomainMapper.map(network)
                // The key comes from the mapped productId, as loadAgreement reads it, not from the
                // caller, so entries with equal ids overwrite each other.
                repository.homeCategoryCache.put(details.productId, details)
                return details
            }
            else -> {
                val state = target as Ref.BooleanRef
                val node = o as U0_2?
                val value = if (state.element) true else (node as o0_2).p
                state.element = value
                // Returning false stops traversal as soon as the holder becomes true.
                val keepForward = !value
                return keepForward
            }
        }
    }
}
