package ru.briverio.service.home.presentation

import core.result.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.FilterMode
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.HomeState
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.ProviderState

// Maps the selected filter mode to the home state stream.
class HomeStateFlatMapper(private val viewModel: LorvarixHomeViewModel) {
    /**
     * Emits a placeholder state first, then every state from the chosen mode's stream, and returns
     * only when that stream completes.
     */
    suspend operator fun FlowCollector<HomeState>.invoke(state: FilterMode) {
        emitAll(flow {
            when (state) {
                FilterMode.SERVICES -> {
                    emit(HomeState.Loading)
                    // A failure result becomes Error rather than ending the stream, so later
                    // results can still replace it.
                    emitAll(viewModel.serviceCategoryUseCase.repository.serviceCategories().map { result ->
                        when (result) {
                            is Either.Success -> HomeState.Content(result.data)
                            is Either.Failure -> HomeState.Error()
                        }
                    })
                }
                FilterMode.PROVIDERS -> {
                    emit(HomeState.Searching)
                    // combine waits until both inputs have emitted. The 300 ms debounce lets
                    // typing settle, flatMapLatest cancels an unfinished search when either input
                    // changes, and equal consecutive results are dropped.
                    emitAll(combine(
                        viewModel.serviceCategoryUseCase.providerQuery,
                        viewModel.serviceCategoryUseCase.searchQuery.debounce(300L)
                    ) { category, query -> category to query }
                        .flowOn(Dispatchers.IO)
                        .flatMapLatest { (category, query) ->
                            viewModel.serviceCategoryUseCase.searchProviders(category, query)
                        }
                        .distinctUntilChanged()
                        .map { result ->
                            when (result) {
                                is Either.Success -> HomeState.SearchContent(result.data)
                                is Either.Failure -> HomeState.SearchError()
                            }
                        })
                }
            }
        })
    }
}

// Loads the providers for the given index each time a refresh is requested.
class ProviderStateFlatMapper(private val viewModel: LorvarixHomeViewModel, private val index: Int) {
    /**
     * The Unit argument only signals a refresh. Each call shows Loading again before the providers
     * for index.
     */
    suspend operator fun FlowCollector<ProviderState>.invoke(category: Unit) {
        emitAll(flow {
            emit(ProviderState.Loading)
            emitAll(viewModel.serviceCategoryUseCase.repository.providers(index).map { result ->
                when (result) {
                    is Either.Success -> ProviderState.Content(result.data)
                    is Either.Failure -> ProviderState.Error()
                }
            })
        })
    }
}
