/*
 * With key 0 it returns its argument unchanged after checking that it is a ProductNetwork. With
 * any other key it checks for a Placeable.PlacementScope and returns Unit without placing
 * anything.
 */
package app.di.dependent

import androidx.compose.ui.layout.Placeable
import ru.briverio.service.transferMoney.data.entity.ProductNetwork

class ProductSelectorMapper(val key: Int) : (Any?) -> Any? {

    override fun invoke(network: Any?): Any {
        when (key) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val productId = network as ProductNetwork
                return productId
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val scope = network as Placeable.PlacementScope
                return Unit
            }
        }
    }
}
