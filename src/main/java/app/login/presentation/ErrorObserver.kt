/*
 * Routes an ErrorReason to one of two targets by id. Id 0 stores it in the recovery view model's
 * errorEvent, and any other id shows its message over the activity of the Europe email
 * verification fragment.
 */
package app.login.presentation

import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showErrorMessage
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryViewModel
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment

// id selects which of the merged observers runs.
class ErrorObserver(private val id: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {

            0 -> (target as SimpleRecoveryViewModel).errorEvent.value = p1 as ErrorReason

            else -> {
                val fragment = target as EuropeRegistrationEmailVerificationFragment
                val reason = p1 as ErrorReason
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                fragment.requireActivity().showErrorMessage(reason.message())
            }
        }
    }
}
