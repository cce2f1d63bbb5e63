/*
 * Holds the non-null error string for the error details screen and rebuilds it from a navigation
 * Bundle. fromBundle throws IllegalArgumentException when the "error" key is absent or is present
 * but holds null.
 */
package app.provider.jh

import android.os.Bundle

import androidx.navigation.NavArgs

data class ErrorHomeDetailsFragmentArgs(
        val error: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorHomeDetailsFragmentArgs {
            // The class loader is set before any read, so values unparcelled from the bundle
            // resolve against this class's loader.
            bundle.setClassLoader(ErrorHomeDetailsFragmentArgs::class.java.classLoader)
            val __error : String?
            if (bundle.containsKey("error")) {
                __error = bundle.getString("error")
                if (__error == null) {
                    throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            return ErrorHomeDetailsFragmentArgs(__error)
        }
    }
}
