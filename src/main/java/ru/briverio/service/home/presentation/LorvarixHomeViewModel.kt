/*
 * Drives the home utilities screen: at creation it loads the service categories into a LiveData
 * screen state, and it keeps per-category provider streams that reload whenever a counter flow is
 * bumped. A query passes from AppQuery to the use case's searchQuery through loadProviders.
 * HomeStateFlatMapper turns the selected filter mode into a HomeState stream, either the category
 * list or a debounced provider search. ProviderStateFlatMapper gives one category's providers as a
 * ProviderState stream that starts with Loading.
 */
package ru.briverio.service.home.presentation

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di.providers3.ServiceCategoryUseCase
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.briverio.service.home.data.entity.ServiceCategoryNetwork
import ru.briverio.service.home.domain.model.Provider
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.FilterMode
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.HomeState
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.ProviderState

/**
 * The home utilities: the categories (one tab each) and, per category, its providers. [data] holds the
 * screen's state ([categories]); a search query moves it to [ScreenState.Search].
 */
class LorvarixHomeViewModel(
    val sharedPreferences: SharedPreferences,
    val serviceCategoryUseCase: ServiceCategoryUseCase,
    val navigator: Navigator
) : BaseViewModel() {

    enum class FilterMode { SERVICES, PROVIDERS }

    sealed class HomeState {
        object Loading : HomeState()
        object Searching : HomeState()
        class Content(val data: List<ServiceCategoryNetwork>) : HomeState()
        class Error : HomeState()
        class SearchContent(val data: List<Provider>) : HomeState()
        class SearchError : HomeState()
    }

    sealed class ProviderState {
        object Loading : ProviderState()
        class Content(val data: List<Provider>) : ProviderState()
        class Error : ProviderState()
    }

    /**
     * Only initModules writes it, through postValue, so it may be set from any thread; categories
     * exposes it read-only.
     */
    val data = MutableLiveData<ScreenState>()

    val categories: LiveData<ScreenState> = data

    val appQuery = AppQuery()

    var filterMode = FilterMode.SERVICES

    /**
     * Takes filterMode's value once at construction and follows later changes only when it is
     * assigned again, as HomeChannelUpdater does.
     */
    val filterModeState = MutableStateFlow(filterMode)

    /** A new value reloads the providers of every category page. */
    val providersFlow = MutableStateFlow(0)

    /** The providers of a category, as groups, loaded again on each [updateHomeProvider]. */
    val providersByCategory: Map<Int, LiveData<Result<List<ProviderGroup>>>> =
        emptyMap<Int, LiveData<Result<List<ProviderGroup>>>>().withDefault { id ->
            providersFlow.flatMapLatest { serviceCategoryUseCase.repository.providers(id) }.map { result ->
                when (result) {
                    is Either.Success -> Result.Success(listOf(ProviderGroup(result.data)))
                    is Either.Failure -> Result.Error()
                }
            }.asLiveData(viewModelScope.coroutineContext)
        }

    /**
     * Categories start loading as soon as the view model is built; the LiveData keeps the last
     * posted state for observers that attach later.
     */
    init {
        initModules()
    }

    /** Loads the categories: the tabs when there are some, else the empty state. */
    fun initModules() {
        // Runs in viewModelScope, so collection stops when the view model is cleared; each
        // emission of serviceCategories replaces the screen state.
        viewModelScope.launch {
            // A failure and an empty success both post Empty; a success with three categories
            // posts Loading holding those three.
            serviceCategoryUseCase.repository.serviceCategories().collect { result ->
                data.postValue(
                    if (result is Either.Success && result.data.isNotEmpty()) ScreenState.Loading(result.data)
                    else ScreenState.Empty()
                )
            }
        }
    }

    /** Hands the current query to the provider search. */
    fun loadProviders() {
        // A null query is sent as an empty string, so searchQuery always gets a non-null value.
        serviceCategoryUseCase.searchQuery.value = appQuery.query.orEmpty()
    }

    suspend fun updateHomeProvider() {
        // StateFlow ignores a value equal to the current one, so the counter is incremented (0 to
        // 1, then 2) to force a new emission; flatMapLatest in providersByCategory then cancels
        // the running providers(id) load and starts a new one. Those LiveData come from
        // withDefault, so getValue builds a new one on each call while plain get returns null.
        providersFlow.emit(providersFlow.value + 1)
    }

    fun onBackClick() {
        navigator.navigate(NavigationCommand.Back)
    }

    /** The screen's query: [changeOrCreate] keeps the new text and gives the state that shows it. */
    class AppQuery {
        var query: String? = null

        /**
         * Stores the text before returning, so a later loadProviders sends this same query; the
         * returned Search holds it unchanged, null included.
         */
        fun changeOrCreate(query: String?): ScreenState {
            this.query = query
            return ScreenState.Search(query)
        }
    }
}

/** The state of the home utilities screen. */
abstract class ScreenState {
    /**
     * initModules posts this holding the categories already loaded; the list defaults to empty.
     */
    class Loading(val categories: List<ServiceCategoryNetwork> = emptyList()) : ScreenState()
    class Empty : ScreenState()
    class Search(val query: String?) : ScreenState()
}

/** A load's outcome as the providers page shows it. */
sealed class Result<out T> {
    class Success<T>(val data: T) : Result<T>()
    class Error : Result<Nothing>()
}

/** Providers shown together in the list. */
class ProviderGroup(val items: List<Provider>)

// Maps the selected filter mode to the home state stream.
class HomeStateFlatMapper(private val viewModel: LorvarixHomeViewModel) {
    /**
     * As an extension on FlowCollector, it forwards a whole stream into the collector it is called
     * on, so it can run inside a flow builder or transform block; each mode's stream starts with
     * Loading or Searching before any data.
     */
    suspend operator fun FlowCollector<HomeState>.invoke(state: FilterMode) {
        emitAll(flow {
            when (state) {
                FilterMode.SERVICES -> {
                    emit(HomeState.Loading)
                    emitAll(viewModel.serviceCategoryUseCase.repository.serviceCategories().map { result ->
                        when (result) {
                            is Either.Success -> HomeState.Content(result.data)
                            is Either.Failure -> HomeState.Error()
                        }
                    })
                }
                FilterMode.PROVIDERS -> {
                    emit(HomeState.Searching)
                    // A new pair forms when either the category or the query changes, the query
                    // only after 300 ms without a newer value; flatMapLatest cancels the previous
                    // search, distinctUntilChanged drops a result equal to the one before, and
                    // flowOn moves the combining and debouncing to the IO dispatcher.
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
     * The Unit argument is ignored; the category comes from index, fixed when the mapper is built,
     * and each call emits Loading and then every result of providers(index).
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
