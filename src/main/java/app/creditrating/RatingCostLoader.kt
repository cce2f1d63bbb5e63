/*
 * Opens a screen from the view model's navigator route. It folds the result into either
 * ErrorHandler, built with 1 and the view model, or ImageCellClickHandler, which carries the
 * amount.
 */
package app.creditrating

import Ui.ErrorHandler
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel

class RatingCostLoader(val viewModel: CreditRatingViewModel, val amount: Int) {

    suspend fun load() {
        viewModel.navigator.openScreenFromRoute().fold(
            ErrorHandler(1, viewModel),
            ImageCellClickHandler(viewModel, amount)
        )
    }

}
