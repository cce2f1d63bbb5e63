package app.di.providers3

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ru.briverio.service.home.domain.model.Provider

class ServiceCategoryUseCase @Inject constructor(
  private val repository: ServiceCategoriesRepository
) {

  val searchQuery: MutableStateFlow<String> = MutableStateFlow("")

  val providerQuery: MutableStateFlow<String> = MutableStateFlow("")

  /**
   * Each new searchQuery value cancels the previous provider flow. An empty query is observed
   * first.
   */
  fun getFilteredProviders(): Flow<List<Provider>> =
    searchQuery.flatMapLatest { repository.observeProviders(searchContent = it) }
}
