/*
 * Casts its argument to ProductNetwork and maps it through the repository's transferMapper with
 * the stored flag.
 */
package app.transfer.product

import ru.briverio.service.transferMoney.data.entity.ProductNetwork

class ProductTokenConverter(
    val repository: ProductRepositoryImpl,
    val flag: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val network = p1 as ProductNetwork
        return repository.transferMapper.mapProductNetwork(network, flag)
    }
}
