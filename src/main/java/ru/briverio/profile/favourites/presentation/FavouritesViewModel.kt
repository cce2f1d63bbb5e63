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
import app.ui.model.TraderCategory2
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
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider

class FavouritesViewModel(
	val favouritesUseCase: FavouritesRepositoryHolder,
	private val userInfoRepository: UserProfileStore,
	private val favouritesUiMapper: TraderItemsMapper,
	private val navigator: Navigator,
	stringResolver: StringProvider,
) : BaseViewModel() {

	val events = SingleLiveEvent<FavouritesEvent>()

	private val pendingIds = mutableSetOf<String>()
	private val messages = SingleLiveEvent<String>()
	private val favouritesList = Section(
		stringResolver.getString(R.string.favorites_place),
		stringResolver.getString(R.string.add_favorite_place),
		mutableListOf<TraderCategory2>()
	)
	private val traderCategories = Section(
		stringResolver.getString(R.string.favorites_category),
		stringResolver.getString(R.string.add_favorite_trader_hint),
		mutableListOf<Model.TraderDomain>()
	)
	/**
	 * Holds only the latest retry request, so emit never suspends and an observer that attaches
	 * after a tap still receives that request.
	 */
	private val repeatRequests = MutableSharedFlow<Unit>(
		replay = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	/**
	 * No state is produced until the first request is emitted. Each new request cancels the
	 * previous observation through flatMapLatest.
	 */
	val _favouritesStateLiveData by lazy {
		repeatRequests
			.flatMapLatest(StateFlatMapper())
			.asLiveData()
	}

	sealed class FavouritesState {
		object Empty : FavouritesState()
		class Loaded(val favourites: ArrayList<Any>) : FavouritesState()
		class Error(val errorReason: ErrorReason) : FavouritesState()
	}

	sealed class FavouritesEvent {
		object ShowEmptyMessage : FavouritesEvent()
		object ShowRetry : FavouritesEvent()
	}

	inner class StateFlatMapper : suspend (Unit) -> Flow<FavouritesState> {

		override suspend fun invoke(void: Unit): Flow<FavouritesState> = flow {
			// Emitted first because combine stays silent until both repositories have produced a
			// value.
			emit(FavouritesState.Empty)
			// Fallback city id when the profile has no city
			val cityId = userInfoRepository.getProfile()?.city?.id ?: 236

			val traderCategoriesFlow =
				favouritesUseCase.favouritesRepository.observeTraderCategories(cityId)
			val favouritesFlow = favouritesUseCase.favouritesRepository.observeFavourites()

			// An error is shown only when both sources fail. If one fails, it counts as an empty
			// list and the other is still shown.
			val combinedFlow =
				traderCategoriesFlow.combine(favouritesFlow) { categoriesResult, favouritesResult ->
					if (categoriesResult is Either.Failure && favouritesResult is Either.Failure) {
						FavouritesState.Error(categoriesResult.error as ErrorReason)
					} else {
						val categories =
							if (categoriesResult is Either.Success) categoriesResult.data else emptyList()
						// The sections are reused across emissions and refilled in place. Their
						// selection is saved and put back so it survives each refresh.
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

	/**
	 * Restarts loading from the beginning, including the profile city lookup.
	 */
	fun onRepeatRequestClicked() {
		viewModelScope.launch { repeatRequests.emit(Unit) }
	}
}
