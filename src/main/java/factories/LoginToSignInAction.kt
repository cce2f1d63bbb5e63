/*
 * Directions for the login-to-sign-in action, carrying an optional phone number.
 */
package factories

import android.os.Bundle
import ru.briverio.login.R
import androidx.navigation.NavDirections as H_2

data class LoginToSingInAction(private val phoneNumber: String? = null) : H_2 {

    override val actionId: Int = R.id.action_login_to_sign_in

    fun navigationActionId(): Int = actionId

    /**
     * Rebuilt on every read; a null phoneNumber is still stored under its key.
     */
    override val arguments: Bundle get() = Bundle().also {
        it.putString("phoneNumber", phoneNumber)
    }
}
