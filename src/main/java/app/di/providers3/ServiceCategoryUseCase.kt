/*
 * Provides provider search for the service category screens. Search text is held in a state flow,
 * and each new value is turned into the repository's provider stream for that text.
 */
package app.di.providers3

import core.result.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ru.briverio.service.home.data.ServiceCategoriesRepository
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.home.domain.model.Provider

class ServiceCategoryUseCase @Inject constructor(
  val repository: ServiceCategoriesRepository
) {

  /**
   * Holds the current search text; its initial value starts a provider search when collection
   * begins.
   */
  val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

  val providerQuery: MutableStateFlow<String> = MutableStateFlow("")

  /**
   * flatMapLatest cancels the previous repository flow whenever searchQuery emits, so only results
   * for the newest text are delivered.
   */
  fun getFilteredProviders(): Flow<List<Provider>> =
    searchQuery.flatMapLatest { repository.observeProviders(searchContent = it) }

  /** The providers whose name matches query (the category only restarts the search). */
  fun searchProviders(category: String, query: String): Flow<Either<ErrorReason, List<Provider>>> =
    repository.searchProviders(query)
}
