/*
 * Drives the city screen state from streams. It first sets Loading, then pairs each fetch result
 * with the current search text, filters cities by name, maps the result to a UI state and writes
 * it to uiState. Typed queries wait 300 ms for a pause, submitted ones pass straight through, and
 * a repeat of the last query is dropped. run stays suspended for as long as these flows keep
 * emitting.
 */
package selectCity

import androidx.lifecycle.viewModelScope
import core.result.Either
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.city.City

class LoadCitiesCoroutine(
    private val viewModel: SelectCityViewModel,
) {

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    suspend fun run() {

        viewModel.uiState.value = SelectCityViewModel.UiState.Loading

        val useCase = viewModel.citiesUseCase

        val debouncedQuery =
            useCase.searchQuery.debounce(300)

        // Submitted queries pass at once, typed ones only after a pause.
        val searchFlow =
            merge(
                useCase.suggestions,
                debouncedQuery
            ).distinctUntilChanged()

        // combineTransform emits nothing until both the fetch flow and the search flow have
        // emitted once, and after that it reruns with the latest pair whenever either flow emits.
        val citiesFlow =
            combineTransform(
                useCase.citiesRepository.fetchCities(),
                searchFlow
            ) { result, query ->
                if (query.isNullOrBlank() || result !is Either.Success) {
                    emit(result)
                } else {
                    // Null data stays null after the safe call, and the mapper then turns it into
                    // Idle.
                    emit(Either.Success(result.data?.filter { it.name.contains(query, ignoreCase = true) }))
                }
            }
        // mapLatest cancels a mapping still in progress when a newer result arrives, so a stale
        // list is never published.
        val mappedFlow = citiesFlow.mapLatest(LoadCitiesMapper(viewModel)::map)

        mappedFlow.collectLatest(
            LoadCitiesCollector(viewModel)::collect
        )
    }

    private class LoadCitiesMapper(private val viewModel: SelectCityViewModel) {

        suspend fun map(res: Either<ErrorReason, List<City>?>): SelectCityViewModel.UiState =
            when (res) {
                is Either.Failure ->
                    SelectCityViewModel.UiState.Error()

                is Either.Success -> {
                    val raw = res.data

                    // A null list and an empty one both give Idle, and this includes a filter that
                    // matches no city.
                    if (raw.isNullOrEmpty()) {
                        SelectCityViewModel.UiState.Idle
                    } else {
                        val mapped =
                            viewModel.cityUiMapper.map(raw)

                        val profile =
                            viewModel.userInfoRepository.getProfile()

                        val city =
                            profile?.city

                        val marked =
                            viewModel.locationHelper.markNearest(mapped, city)

                        // The index is taken from the list already marked here; await suspends
                        // until the async work started in viewModelScope has finished.
                        val targetIndex =
                            viewModel.viewModelScope.async {
                                FindIndexByCityCoroutine(viewModel, marked).run()
                            }.await()

                        SelectCityViewModel.UiState.Success(marked, targetIndex)
                    }
                }
            }
    }

    private class LoadCitiesCollector(private val viewModel: SelectCityViewModel) {
        suspend fun collect(state: SelectCityViewModel.UiState) {
            // Each state overwrites the previous one; there is no merging.
            viewModel.uiState.value = state
        }
    }
}
