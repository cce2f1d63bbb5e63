/*
 * Hands each error reason to the registration fragment's showError, which decides how it is
 * displayed.
 */
package app.login.registration

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class ErrorReasonHandler(val fragment: RegistrationFragment) : Function1<ErrorReason, Unit> {
    override fun invoke(errorReason: ErrorReason) {
        fragment.showError(errorReason)
    }
}
