/*
 * Reads the transfer-money screen's single deeplink flag from a Bundle, using false when the key
 * is absent.
 */
package app.lambdas

import android.os.Bundle
import androidx.navigation.NavArgs

data class OldTransferMoneyFragmentArgs(val isFromDeeplink: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OldTransferMoneyFragmentArgs {
            val isFromDeeplink: Boolean
            bundle.setClassLoader(OldTransferMoneyFragmentArgs::class.java.classLoader)
            // An absent key and a stored false give the same result.
            isFromDeeplink = if (bundle.containsKey("isFromDeeplink")) {
                bundle.getBoolean("isFromDeeplink")
            } else {
                false
            }
            return OldTransferMoneyFragmentArgs(isFromDeeplink)
        }
    }
}
