/*
 * Shows a toast with an error reason's title. requireContext throws IllegalStateException if the
 * fragment is detached.
 */
package app.ui.callbacks

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment

class ErrorMessageHandler(
    val fragment: ValidateEmailFragment,
) : Function1<ErrorReason, Unit> {
    override fun invoke(reason: ErrorReason) {
        fragment.requireContext().showToast(reason.title)
    }
}
