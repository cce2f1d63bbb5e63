/*
 * Navigation directions to sign-in that carry the phone number, which may be null, under the
 * "phoneNumber" argument key.
 */
package app.registration2

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

data class RegistrationToSingInAction(val phoneNumber: String?) : NavDirections {

    override val actionId get() = R.id.action_registration_to_sign_in

    override val arguments get() = Bundle().apply {
        putString("phoneNumber", phoneNumber)
    }
}
