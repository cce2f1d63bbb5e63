/*
 * Typed arguments for the create-virtual-card loading screen, read from a navigation Bundle by
 * fromBundle. Each of the three values falls back to a default when its key is absent: an empty
 * pin and false for both flags. These defaults match the no-argument constructor.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class CreateVirtualCardLoadingArgs(
    val pin: String,
    val isFromCreate: Boolean,
    val isFromReissue: Boolean
) : NavArgs {
    constructor() : this("", false, false)

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateVirtualCardLoadingArgs {
            var pin: kotlin.String
            // If the pin key is present but holds null, fromBundle throws IllegalArgumentException
            // instead of using the default.
            if (NavArgsChecker.containsArgument(bundle, "bundle",
                    CreateVirtualCardLoadingArgs::class.java, "pin")
            ) {
                pin = bundle.getString("pin")
                    ?: throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
            } else {
                pin = ""
            }
            var isFromCreate: kotlin.Boolean
            // getBoolean would already return false for a missing key; the check keeps the default
            // explicit.
            if (bundle.containsKey("isFromCreate")) {
                isFromCreate = (bundle.getBoolean("isFromCreate") as kotlin.Boolean)
            } else {
                isFromCreate = false
            }
            var isFromReissue: kotlin.Boolean
            if (bundle.containsKey("isFromReissue")) {
                isFromReissue = (bundle.getBoolean("isFromReissue") as kotlin.Boolean)
            } else {
                isFromReissue = false
            }
            return CreateVirtualCardLoadingArgs(pin, isFromCreate, isFromReissue)
        }
    }
}
