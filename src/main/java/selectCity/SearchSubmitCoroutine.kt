/*
 * Stores a non-null submitted query in suggestions, which filters cities without any debounce;
 * null is ignored.
 */
package selectCity

class SearchSubmitCoroutine(
    private val query: String?,
    private val viewModel: SelectCityViewModel,
) {
    suspend fun run() {
        if (query != null) {
            viewModel.citiesUseCase.suggestions.value = query
        }
    }
}
