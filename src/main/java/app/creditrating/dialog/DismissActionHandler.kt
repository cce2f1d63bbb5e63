/*
 * Reacts to one-shot dialog effects, and the only effect handled, EmptyEffect, dismisses the
 * dialog. As a one-argument function, it can be passed as an effect callback.
 */
package app.creditrating.dialog

import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogEffect
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogEffect.EmptyEffect

internal class DismissActionHandler(private val receiver: CreditRatingConfirmDialog) :
    Function1<CreditRatingDialogEffect, Unit> {
    override fun invoke(p1: CreditRatingDialogEffect) {
        when (p1) {
            EmptyEffect -> receiver.dismiss()
        }
    }
}
