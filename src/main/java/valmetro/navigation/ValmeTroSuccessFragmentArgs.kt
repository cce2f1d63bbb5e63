/*
 * Parses the success screen's isFromDeeplink flag from a Bundle; a missing key yields false,
 * matching the constructor default.
 */
package valmetro.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args class for the increase limit success screen.
 */
public data class ValmeTroSuccessFragmentArgs(
    public val isFromDeeplink: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ValmeTroSuccessFragmentArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = ValmeTroSuccessFragmentArgs::class.java.classLoader
            val __key = "isFromDeeplink"
            // The key must match the one ActionToValmeTroSuccessFragment writes.
            val __value: Boolean = if (bundle.containsKey(__key)) {
                bundle.getBoolean("isFromDeeplink")
            } else {
                false
            }
            return ValmeTroSuccessFragmentArgs(__value)
        }
    }
}
