package app.signup.europe

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.login.R

/** From the Europe sign-up form to the code sent to the client's e-mail. */
data class EuropeEmailVerificationDirections(val email: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_europeRegistrationFragment_to_europeRegistrationEmailVerificationFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("email", email) }
}
