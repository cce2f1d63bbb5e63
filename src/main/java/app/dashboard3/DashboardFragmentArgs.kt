/*
 * Rebuilds the dashboard screen's navigation arguments from a Bundle. The single argument,
 * isFromDeeplink, is a flag that falls back to false.
 */
package app.dashboard3

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
    val isFromDeeplink: Boolean = false
) : NavArgs
{
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
            var isFromDeeplink: Boolean = false
            // An absent key keeps false, which matches the constructor default. The flag is
            // therefore false for any navigation that does not set it.
            if (bundle.containsKey("isFromDeeplink")) {
                isFromDeeplink = bundle.getBoolean("isFromDeeplink")
            }

            return DashboardFragmentArgs(isFromDeeplink)
        }
    }
}
