/*
 * Turns the trader list from the api into promotion models for CategoryRepositoryImpl, using the
 * mapper chain that the repository holds.
 */
package dashboard.data

import promotion.Model
import promotion.ProductKind
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.core.entity.trader.TraderNetwork

internal class SuggestionListMapper(private val repository: CategoryRepositoryImpl) : (List<TraderNetwork>) -> List<Model> {
    override fun invoke(list: List<TraderNetwork>): List<Model> {
        with(repository) {
            return list.mapNotNull { suggestion ->
                if (suggestion.type == "product") {
                    // A missing serviceName becomes ProductKind.UNSUPPORTED, so the service-type
                    // lookup still runs; a null lookup drops the item through mapNotNull.
                    val category = ServiceCategory(suggestion.serviceName ?: ProductKind.UNSUPPORTED, false)
                    // Products that map to a known service type become an empty model, the rest are skipped
                    suggestionDomainMapper.productDomainMapper.serviceCategoryMapper.mapToServiceType(category)
                        ?.let { Model.EmptyModel() }
                } else {
                    // Non-product items go straight to the trader mapper with null as the first
                    // argument, and a null result is dropped as well.
                    suggestionDomainMapper.traderDomainMapper.toTraderDomain(null, suggestion)
                }
            }
        }
    }
}
