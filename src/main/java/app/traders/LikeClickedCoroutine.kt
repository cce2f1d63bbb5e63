/*
 * Calls saveValue when the trader's like is true and fetchData otherwise, null included. It then
 * reports success or failure for traderId back to the view model.
 */
package app.traders

import app.trader.TraderUi as TraderAddress

/**
 * Coroutine handling like toggle for a trader.
 */
class LikeClickedCoroutine(
    private val traderUi: TraderAddress,
    private val viewModel: TradersViewModel,
    private val traderId: String
) {
    suspend fun execute() {
        val result = if (traderUi.like == true) {
            viewModel.shopsUseCase.shopsRepository.saveValue(traderId)
        } else {
            viewModel.shopsUseCase.shopsRepository.fetchData(traderId)
        }

        result.fold(
            fnSuccess = { viewModel.onLikeSuccess(traderId) },
            fnError = { viewModel.onLikeFailure(traderId) }
        )
    }
}
