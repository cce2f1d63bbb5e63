/*
 * Dispatches an incoming value to one of three error reactions, chosen by id. The type that target
 * is cast to depends on the id. Id 0 passes an ErrorState wrapping the ErrorReason to the recovery
 * view model's stateLiveData.j. Id 1 writes the error text into the registration email field and
 * hands on an EmailUpdated state with both Validated flags false. Any other id shows a dialog on
 * the Europe email verification fragment.
 */
package app.login.presentation

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showDialog
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment

// id selects which of the merged callbacks runs.
class ErrorHandler(private val id: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {

            // p1 must be an ErrorReason here, or the cast throws ClassCastException.
            0 -> (target as SimpleRecoveryViewModel).stateLiveData.j(
                SimpleRecoveryViewModel.ViewState.ErrorState(
                    p1 as ErrorReason
                )
            )

            1 -> {
                val viewModel = target as RegistrationViewModel
                val reason = p1 as ErrorReason
                val emailVerification = viewModel.emailVerification
                // The field's model is updated before the EmailUpdated state is built and handed
                // on. Anything that reads the field afterwards therefore already sees the error
                // text.
                emailVerification.model.value = reason.errorMessage()
                viewModel.emailVerificationState.j(
                    RegistrationViewModel.EmailVerificationState.EmailUpdated(
                        RegistrationViewModel.Validated(emailVerification, false, false)
                    )
                )
            }

            else -> {
                val fragment = target as EuropeRegistrationEmailVerificationFragment
                fragment.showDialog(
                    fragment.getString(2132017554),
                    fragment.getString(2132018265),
                    onPositiveClick = DeferredAction(fragment, 2)
                )
            }
        }
    }
}
