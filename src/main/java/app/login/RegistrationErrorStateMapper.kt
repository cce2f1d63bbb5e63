/*
 * Maps an ErrorReason to a RevoErrorState. Only a server error whose first mobile_phone entry
 * reports already_registered becomes StateFailure carrying that entry, and every other error is
 * wrapped in StateReason.
 */
package app.login

import app.registration.RevoErrorState
import ru.briverio.core.entity.ErrorReason

// Function1
class RegistrationErrorStateMapper : Function1<Any,Any> {
    override fun invoke(p1: Any): Any {
            val error = p1 as ErrorReason
            return when (error) {
                is ErrorReason.ServerError -> {
                    if (error.errors.containsKey("mobile_phone")) {
                        // Only the first entry counts, and a null list under the key gives null,
                        // which falls back to StateReason.
                        val mobileError = error.errors["mobile_phone"]?.get(0)
                        if (mobileError != null && mobileError.error == "already_registered") {
                            RevoErrorState.StateFailure(mobileError)
                        } else {
                            RevoErrorState.StateReason(error)
                        }
                    } else {
                        RevoErrorState.StateReason(error)
                    }
                }
                else -> RevoErrorState.StateReason(error)
            }
        }
}
