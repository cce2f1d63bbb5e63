/*
 * Holds the registration screen's navigation argument and reads it from a Bundle, defaulting
 * isFromDemo to true.
 */
package app.login.registration

import android.os.Bundle

public data class RegistrationFragmentArgs(
    public val isFromDemo: Boolean = true
) : androidx.navigation.NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            bundle.classLoader = RegistrationFragmentArgs::class.java.classLoader
            val __isFromDemo : Boolean
            // containsKey is needed because getBoolean gives false for a missing key, which would
            // replace the true default.
            if (bundle.containsKey("isFromDemo")) {
                __isFromDemo = bundle.getBoolean("isFromDemo")
            } else {
                __isFromDemo = true
            }
            return RegistrationFragmentArgs(__isFromDemo)
        }
    }
}
