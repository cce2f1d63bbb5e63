/*
 * Carries the permission names for the permission error screen and reads them back from a Bundle.
 * An absent key and a null array are both rejected with IllegalArgumentException, so a built
 * instance always holds a non-null array.
 */
package app.login.registration

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class PermissionErrorFragmentArgs(val permissions: Array<String>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PermissionErrorFragmentArgs {
            if (!NavArgsChecker.containsArgument(bundle, "bundle", PermissionErrorFragmentArgs::class.java, "permissions"))
                throw IllegalArgumentException(
                    "Required argument \"permissions\" is missing and does not have an android:defaultValue")
            return PermissionErrorFragmentArgs(
                bundle.getStringArray("permissions") ?: throw IllegalArgumentException(
                    "Argument \"permissions\" is marked as non-null but was passed a null value."))
        }
    }
}
