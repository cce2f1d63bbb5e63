/*
 * Hands out the dialog's injected view model factory as a no-argument function, so the factory is
 * read only when the function is invoked.
 */
package app.creditrating.dialog

import androidx.lifecycle.ViewModelProvider
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog

internal class CreditRatingFactoryProvider(private val dialog: CreditRatingConfirmDialog) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = dialog.viewModelFactory
}
