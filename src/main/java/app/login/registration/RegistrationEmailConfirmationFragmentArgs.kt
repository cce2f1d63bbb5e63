package app.login.registration

import android.os.Bundle

public data class RegistrationEmailConfirmationFragmentArgs(
    public val email: String
) : androidx.navigation.NavArgs {

    public companion object {
        /** The e-mail is required: RegistrationToEmailConfirmationAction puts it under "email". */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegistrationEmailConfirmationFragmentArgs {
            bundle.classLoader = RegistrationEmailConfirmationFragmentArgs::class.java.classLoader
            val email = requireNotNull(bundle.getString("email")) { "Argument \"email\" is missing" }
            return RegistrationEmailConfirmationFragmentArgs(email)
        }
    }
}
