/*
 * Runs one repository call for a category as a suspending function of a coroutine scope, so it can
 * be passed straight to launch, then routes the Either result to one of two handlers built for the
 * same view model and id.
 */
package ru.briverio.profile.favourites.presentation

import kotlinx.coroutines.CoroutineScope
import app.favourites.ui.CategoryLikeStatusHandler
import app.favourites.ui.FavouriteLikeStatusHandler
import syrario.TraderCategoryUi

class CategoryLikeCoroutine(
	private val categorySource: TraderCategoryUi,
	private val viewModel: FavouritesViewModel,
	private val categoryId: String,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// When isActive is true the repository's confirmCode is called with categoryId, and when
		// it is false resendCode is called instead.
		val eitherResult = categorySource.isActive.let {
			if (it) viewModel.favouritesUseCase.favouritesRepository
				.confirmCode(categoryId)
			else viewModel.favouritesUseCase.favouritesRepository
				.resendCode(categoryId)
		}

		eitherResult.fold(
			{ FavouriteLikeStatusHandler(viewModel, categoryId)(it) },
			{ CategoryLikeStatusHandler(viewModel, categoryId)(it) }
		)
	}
}
