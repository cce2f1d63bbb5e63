package ru.briverio.profile.favourites.presentation

import app.favourites.ui.FavouritesEffectFunction
import app.favourites.ui.TraderLikeStatusHandler
import app.trader.TraderAddress

class TraderLikeCoroutine(
	private val traderLikeSource: TraderAddress,
	private val viewModel: FavouritesViewModel,
	private val traderId: String,
) : suspend () -> Unit {
	override suspend fun invoke() {
		// Only true removes the trader like. False and null both add it.
		val eitherResult = traderLikeSource.like.let {
			if (it == true) viewModel.favouritesUseCase.favouritesRepository
				.removeTraderLike(traderId)
			else viewModel.favouritesUseCase.favouritesRepository
				.addTraderLike(traderId)
		}

		eitherResult.fold(
			FavouritesEffectFunction(viewModel, 0, traderId),
			TraderLikeStatusHandler(viewModel, traderId)
		)
	}
}
