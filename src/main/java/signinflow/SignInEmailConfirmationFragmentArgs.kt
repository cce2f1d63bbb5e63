package signinflow

import android.os.Bundle
import androidx.navigation.NavArgs

/** The e-mail confirmation screen's arguments: the e-mail the code went to and the screen's title. */
data class SignInEmailConfirmationFragmentArgs(
    val email: String,
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInEmailConfirmationFragmentArgs {
            bundle.setClassLoader(SignInEmailConfirmationFragmentArgs::class.java.classLoader)
            return SignInEmailConfirmationFragmentArgs(
                requireNotNull(bundle.getString("email")) { "Argument \"email\" is missing" },
                requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" }
            )
        }
    }
}
