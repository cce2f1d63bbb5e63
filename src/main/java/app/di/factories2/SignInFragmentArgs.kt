/*
 * Reads the sign-in screen's optional phone number from a navigation Bundle, defaulting to null.
 */
package app.di.factories2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val phoneNumber: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // The class loader is set so the bundle can unpack its values with the app's classes.
            bundle.setClassLoader(SignInFragmentArgs::class.java.classLoader)
            return SignInFragmentArgs(
                if (bundle.containsKey("phoneNumber")) {
                    bundle.getString("phoneNumber")
                } else {
                    null
                }
            )
        }
    }
}
