/*
 * Reacts to an error by integer code: 0 shows an alert on a BaseEmailConfirmationFragment whose
 * positive action calls handleRepeatButton, and any other code sets a CreditRatingViewModel's
 * dialog state to ErrorState. The argument itself is ignored, and the target must match its code's
 * type or the cast throws.
 */
package Ui

import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState

class ErrorHandler(val constantArgument2: Int, val `this`: Any) : (Any?) -> Unit {
    override fun invoke(e: Any?) {
        when (constantArgument2) {
            0 -> {
                val fragment: BaseEmailConfirmationFragment = `this` as BaseEmailConfirmationFragment
                fragment.showAlertDialogFragment(
                    fragment.getString(2132017554),
                    fragment.getString(2132018265),
                    actionOnPositive = fragment::handleRepeatButton
                )
            }

            else -> {
                val viewModel: CreditRatingViewModel = `this` as CreditRatingViewModel
                viewModel.dialogState.value = CreditRatingDialogState.ErrorState
            }
        }
    }
}
