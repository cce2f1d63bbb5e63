/*
 * Reads the error screen's arguments back from a Bundle. A missing key falls back to the default:
 * an empty error text or false.
 */
package app.lambdas

import android.os.Bundle
import androidx.navigation.NavArgs

data class OldTransferMoneyErrorFragmentArgs(
    val error: String = "",
    val isFromDeeplink: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OldTransferMoneyErrorFragmentArgs {
            val error: String
            bundle.setClassLoader(OldTransferMoneyErrorFragmentArgs::class.java.classLoader)
            // A key that is present but holds null fails requireNotNull with
            // IllegalArgumentException, while an absent key gives an empty string.
            error = if (bundle.containsKey("error")) {
                val argGetString = bundle.getString("error")
                requireNotNull(argGetString) { "Argument \"error\" is marked as non-null but was passed a null value." }
            } else {
                ""
            }
            val isFromDeeplink = if (bundle.containsKey("isFromDeeplink")) {
                bundle.getBoolean("isFromDeeplink")
            } else false
            return OldTransferMoneyErrorFragmentArgs(error, isFromDeeplink)
        }
    }
}
