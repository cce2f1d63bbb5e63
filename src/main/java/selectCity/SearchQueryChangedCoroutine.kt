/*
 * Stores a non-null typed query in searchQuery, which is debounced before it filters cities; null
 * is ignored.
 */
package selectCity

class SearchQueryChangedCoroutine(
    private val query: String?,
    private val viewModel: SelectCityViewModel,
) {
    suspend fun run() {
        if (query != null) {
            viewModel.citiesUseCase.searchQuery.value = query
        }
    }
}
