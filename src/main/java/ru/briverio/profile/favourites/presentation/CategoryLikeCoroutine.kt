package ru.briverio.profile.favourites.presentation

import app.favourites.ui.CategoryLikeStatusHandler
import app.favourites.ui.FavouriteLikeStatusHandler
import syrario.TraderCategoryUi

class CategoryLikeCoroutine(
	private val categorySource: TraderCategoryUi,
	private val viewModel: FavouritesViewModel,
	private val categoryId: String,
) : suspend () -> Unit {
	override suspend fun invoke() {
		// True removes the category like and false adds it, so each call flips the current state.
		val eitherResult = categorySource.isActive.let {
			if (it) viewModel.favouritesUseCase.favouritesRepository
				.removeCategoryLike(categoryId)
			else viewModel.favouritesUseCase.favouritesRepository
				.addCategoryLike(categoryId)
		}

		eitherResult.fold(
			FavouriteLikeStatusHandler(viewModel, categoryId),
			CategoryLikeStatusHandler(viewModel, categoryId)
		)
	}
}
