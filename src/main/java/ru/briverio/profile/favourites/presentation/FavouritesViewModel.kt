/*
 * Builds the favourites screen state from two repository flows, the categories for the user's city
 * and the saved favourites, and reloads it on request. Each request pushed into repeatRequests
 * restarts StateFlatMapper, which emits Empty and then a Loaded or Error state whenever either
 * flow changes. The result reaches the UI as LiveData, the two Section fields keep the latest
 * lists between reloads, and the like coroutines reach the repository through favouritesUseCase.
 */
package ru.briverio.profile.favourites.presentation

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.favourites.ui.TraderItemsMapper
import app.loan2.UserProfileStore
import app.navigation.Navigator
import app.provider.context.FavouritesRepositoryHolder
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.ui.model.Section
import app.ui.model.TraderCategoryDomain as TraderCategory2
import core.result.Either
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import promotion.Model
import syrario.TraderListItem
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.profile.R
import androidx.lifecycle.MutableLiveData

class FavouritesViewModel(
	val favouritesUseCase: FavouritesRepositoryHolder,
	private val userInfoRepository: UserProfileStore,
	val favouritesUiMapper: TraderItemsMapper,
	val navigator: Navigator,
	stringResolver: StringProvider,
) : BaseViewModel() {

	@JvmField
	val events = SingleLiveEvent<FavouritesEvent>()

	@JvmField
	val pendingIds = mutableSetOf<String>()
	@JvmField
	val messages = SingleLiveEvent<String>()
	val favouritesList = Section(
		stringResolver.getString(R.string.favorites_place),
		stringResolver.getString(R.string.add_favorite_place),
		arrayListOf<TraderCategory2>()
	)
	val traderCategories = Section(
		stringResolver.getString(R.string.favorites_category),
		stringResolver.getString(R.string.add_favorite_trader_hint),
		arrayListOf<Model.TraderDomain>()
	)
	/**
	 * replay = 1 keeps the request sent from init for a collector that starts later, when the lazy
	 * LiveData is first observed. DROP_OLDEST means emit never suspends, so repeated taps collapse
	 * into the newest request.
	 */
	private val repeatRequests = MutableSharedFlow<Unit>(
		replay = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	val _favouritesStateLiveData by lazy {
		// flatMapLatest cancels the running load when a new request arrives, so a retry restarts
		// both repository flows instead of running beside the old ones.
		repeatRequests
			.flatMapLatest(StateFlatMapper())
			.asLiveData()
	}

	/** The screen's state; the fragment also sets it when a section is expanded. */
	val favouritesStateLiveData = lazy { _favouritesStateLiveData as MutableLiveData<FavouritesState> }

	init {
		// Queues the first load at construction, and the replayed value starts it once the state
		// is observed.
		onRepeatRequestClicked()
	}

	sealed class FavouritesState {
		object Empty : FavouritesState()
		class Loaded(val favourites: ArrayList<TraderListItem>) : FavouritesState()
		class Error(val errorReason: ErrorReason) : FavouritesState()
	}

	sealed class FavouritesEvent {
		object ShowEmptyMessage : FavouritesEvent()
		object ShowRetry : FavouritesEvent()
	}

	inner class StateFlatMapper : suspend (Unit) -> Flow<FavouritesState> {

		override suspend fun invoke(void: Unit): Flow<FavouritesState> = flow {
			// Each run emits Empty first, so observers see a reset state before the repository
			// answers.
			emit(FavouritesState.Empty)
			// Fallback city id when the profile has no city
			val cityId = userInfoRepository.getProfile()?.city?.id ?: 236

			val traderCategoriesFlow =
				favouritesUseCase.favouritesRepository.getCategories(cityId)
			val favouritesFlow = favouritesUseCase.favouritesRepository.getState()

			// combine emits only after both flows have produced a value, then again whenever
			// either one changes. Error is chosen only when both fail, and a single failure
			// becomes an empty list; for example, failed categories with two favourites yields
			// Loaded built from no categories and those two favourites.
			val combinedFlow =
				traderCategoriesFlow.combine(favouritesFlow) { categoriesResult, favouritesResult ->
					if (categoriesResult is Either.Failure && favouritesResult is Either.Failure) {
						FavouritesState.Error(categoriesResult.error as ErrorReason)
					} else {
						val categories =
							if (categoriesResult is Either.Success) categoriesResult.data else emptyList()
						// selected is read before the list is refilled and written back
						// afterwards, so the section keeps the same selection across reloads.
						val tmpSelectedTraders = traderCategories.selected
						traderCategories.data.clear()
						traderCategories.data.addAll(categories)
						traderCategories.selected = tmpSelectedTraders

						val favorites =
							if (favouritesResult is Either.Success) favouritesResult.data else emptyList()
						val tmpSelectedFavorite = favouritesList.selected
						favouritesList.data.clear()
						favouritesList.data.addAll(favorites)
						favouritesList.selected = tmpSelectedFavorite

						FavouritesState.Loaded(
							favouritesUiMapper.buildItems(
								favouritesList,
								traderCategories
							)
						)
					}
				}

			emitAll(combinedFlow)
		}
	}

	fun onRepeatRequestClicked() {
		viewModelScope.launch { repeatRequests.emit(Unit) }
	}
}
