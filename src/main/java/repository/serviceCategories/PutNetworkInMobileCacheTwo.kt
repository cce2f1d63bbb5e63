package repository.serviceCategories

import payment.model.PaymentDetails
import ru.briverio.service.phone.data.entity.ProductServiceNetwork

/**
 * Maps a [ProductServiceNetwork] to [PaymentDetails], stores the result in
 * the repository's mobile category cache under [key] and returns it.
 */
class PutNetworkInMobileCacheTwo(
    val repository: ServiceCategoriesRepositoryImpl,
    val key: Int
) : Function1<ProductServiceNetwork, PaymentDetails> {
    override fun invoke(network: ProductServiceNetwork): PaymentDetails {
        // Mapping runs before caching, so a mapper exception leaves the cache untouched.
        val details = repository.homeProductDomainMapper.map(network)
        // Replaces any entry already under the caller's key.
        repository.mobileCategoryCache.put(key, details)
        return details
    }
}
