/*
 * Rebuilds the FAQ screen's arguments from a Bundle and requires a non-null webviewUrl string.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateVirtualCardFAQFragmentArgs(
        val webviewUrl: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateVirtualCardFAQFragmentArgs {
            // The class loader is set first so the bundle can unparcel its contents with this
            // module's classes.
            bundle.classLoader = CreateVirtualCardFAQFragmentArgs::class.java.classLoader
            val __webviewUrl : String?
            if (bundle.containsKey("webviewUrl")) {
                __webviewUrl = bundle.getString("webviewUrl")
                if (__webviewUrl == null) {
                    throw IllegalArgumentException("Argument \"webviewUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webviewUrl\" is missing and does not have an android:defaultValue")
            }
            return CreateVirtualCardFAQFragmentArgs(__webviewUrl)
        }
    }
}
