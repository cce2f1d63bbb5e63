/*
 * Holds the main fragment's single navigation argument and rebuilds it from a Bundle.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainFragmentArgs(val isPendingActivationCardData: Boolean = false) : NavArgs {

    override fun toString(): String =
        "VirtualCardMainFragmentArgs(isPendingActivationCardData=$isPendingActivationCardData)"

    companion object {

        /**
         * @param bundle Bundle containing navigation arguments
         * @return A {@code MainFragmentArgs} object
         */
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            // The class loader is set before any value is read, so unparcelling from this bundle
            // uses the app's loader.
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            val isPendingActivationCardData = when {
                // A missing key gives false, the same as the constructor default.
                bundle.containsKey("isPendingActivationCardData") -> bundle.getBoolean("isPendingActivationCardData")
                else -> false
            }
            return MainFragmentArgs(isPendingActivationCardData)
        }
    }
}
