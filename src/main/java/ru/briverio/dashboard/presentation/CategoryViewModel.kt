/*
 * Turns the category stream from the use case's repository into LiveData of screen states, built
 * lazily on first read. The flow emits Empty first, then maps each repository result. A failure
 * posts its error once through errorEvents. A non-empty success is cut to at most 24 entries and
 * mapped to UI objects. mapLatest cancels the mapping of an older result when a newer one arrives.
 */
package ru.briverio.dashboard.presentation

import androidx.lifecycle.asLiveData
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import dashboard3.TraderMapperWrapper
import app.navigation.Navigator
import promotion.Model
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import app.dashboard2.CategoryUseCase

@OptIn(ExperimentalCoroutinesApi::class)
class CategoryViewModel(
    private val suggestionUiMapper: TraderMapperWrapper,
    private val categoryUseCase: CategoryUseCase,
    val navigator: Navigator
) : BaseViewModel() {

    val errorEvents = SingleLiveEvent<ErrorReason>()
    private var categories = emptyList<Model>()

    /**
     * lazy delays building the flow until the first read, and asLiveData collects it only while
     * the LiveData has active observers.
     */
    val _categoriesState by lazy {
        flow<CategoriesState> {
            emit(CategoriesState.Empty)
            emitAll(categoryUseCase.categoryRepository.getCategories().mapLatest {
                when (it) {
                    is Either.Failure -> {
                        errorEvents.postValue(it.error)
                        CategoriesState.Loading
                    }
                    is Either.Success -> {
                        if (it.data.isNotEmpty()) {
                            // Keeps the full unfiltered list, overwritten by each non-empty
                            // success.
                            categories = it.data
                            // Only the first 24 categories are shown
                            val categoriesFiltered = if (categories.size > 24) categories.subList(0, 24) else categories
                            CategoriesState.Content(
                                ArrayList<Any>().apply {
                                    categoriesFiltered.forEach { category ->
                                        if (category is Model.TraderDomain) {
                                            add(suggestionUiMapper.traderUiMapper.toTraderEntity(category))
                                        }
                                    }
                                }

                            )
                        } else CategoriesState.Loading
                    }
                }
            })
        }.asLiveData()
    }

    sealed class CategoriesState {
        object Loading : CategoriesState()
        object Empty : CategoriesState()
        class Content(val categories: ArrayList<Any>) : CategoriesState()
    }
}
