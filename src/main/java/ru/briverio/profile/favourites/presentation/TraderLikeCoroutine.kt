/*
 * Does for a trader what CategoryLikeCoroutine does for a category: it makes one repository call
 * picked by the trader's like flag, then routes the Either result to one of two handlers for the
 * same view model and trader id.
 */
package ru.briverio.profile.favourites.presentation

import kotlinx.coroutines.CoroutineScope
import app.favourites.ui.FavouritesEffectFunction
import app.favourites.ui.TraderLikeStatusHandler
import app.trader.TraderUi as TraderAddress

class TraderLikeCoroutine(
	private val traderLikeSource: TraderAddress,
	private val viewModel: FavouritesViewModel,
	private val traderId: String,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// like is compared with true, so a null flag takes the requestCode branch, just as false
		// does.
		val eitherResult = traderLikeSource.like.let {
			if (it == true) viewModel.favouritesUseCase.favouritesRepository
				.verifyCode(traderId)
			else viewModel.favouritesUseCase.favouritesRepository
				.requestCode(traderId)
		}

		eitherResult.fold(
			{ FavouritesEffectFunction(viewModel, 0, traderId)(it) },
			{ TraderLikeStatusHandler(viewModel, traderId)(it) }
		)
	}
}
