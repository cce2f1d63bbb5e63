/*
 * Builds the navigation arguments for the card-creation progress screen from a Bundle, holding a
 * single flag that defaults to false.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateVirtualCardProgressFragmentArgs(
    val startAfterSmsConfirmation: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateVirtualCardProgressFragmentArgs {
            bundle.classLoader =
                CreateVirtualCardProgressFragmentArgs::class.java.classLoader
            val __startAfterSmsConfirmation: Boolean
            // A missing key falls back to false, the same default the constructor uses, so an
            // empty Bundle gives startAfterSmsConfirmation = false.
            if (bundle.containsKey("startAfterSmsConfirmation")) {
                __startAfterSmsConfirmation = bundle.getBoolean("startAfterSmsConfirmation")
            } else {
                __startAfterSmsConfirmation = false
            }
            return CreateVirtualCardProgressFragmentArgs(
                __startAfterSmsConfirmation,
            )
        }
    }
}
