package repository.serviceCategories

import payment.model.PaymentDetails
import ru.briverio.service.phone.data.entity.ProductServiceNetwork

/**
 * Maps a [ProductServiceNetwork] to [PaymentDetails], stores the result in
 * the repository's extended mobile category cache under [key] and returns it.
 */
class PutNetworkInExtendedCache(
    val repository: ServiceCategoriesRepositoryImpl,
    val key: Int
) : Function1<ProductServiceNetwork, PaymentDetails> {
    override fun invoke(network: ProductServiceNetwork): PaymentDetails {
        // Mapping runs before caching, so a mapper exception leaves the cache untouched.
        val details = repository.homeProductDomainMapper.map(network)
        // Writes only the extended cache; the regular mobile cache keeps its entry for this key.
        repository.mobileExtendedCategoryCache.put(key, details)
        return details
    }
}
