/*
 * Reads the isFromDeeplink flag from a navigation Bundle, defaulting to false when the key is
 * absent.
 */
package valmetro.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args Class for [ru.briverio.service.limit.presentation.ValmeTroFragment].
 */
public data class ValmeTroFragmentArgs(
    public val isFromDeeplink: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ValmeTroFragmentArgs {
            // Sets the Bundle's class loader before reading, so stored values resolve against this
            // module's classes.
            bundle.classLoader = ValmeTroFragmentArgs::class.java.classLoader
            val __key = "isFromDeeplink"
            val __value: Boolean = if (bundle.containsKey(__key)) {
                bundle.getBoolean("isFromDeeplink")
            } else {
                false
            }
            return ValmeTroFragmentArgs(__value)
        }
    }
}
