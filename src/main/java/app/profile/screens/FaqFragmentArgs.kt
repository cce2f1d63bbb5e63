/*
 * Reads the FAQ screen's navigation arguments from a Bundle and defaults url to an empty string
 * when the checker reports no "url" argument.
 */
package app.profile.screens

import android.os.Bundle
import app.payment.web.NavArgsChecker
import androidx.navigation.NavArgs

data class FaqFragmentArgs(
    val url: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqFragmentArgs {
            val url = if (NavArgsChecker.containsArgument(bundle, "bundle", FaqFragmentArgs::class.java, "url")) {
                // A "url" key that is present with a null value is rejected rather than defaulted.
                bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return FaqFragmentArgs(url)
        }
    }
}
