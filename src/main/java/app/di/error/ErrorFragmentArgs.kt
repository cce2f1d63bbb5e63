/*
 * Holds the error screen's two navigation arguments and rebuilds them from a Bundle; a missing key
 * leaves the default of false or an empty message.
 */
package app.di.error

import android.os.Bundle
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker

data class ErrorFragmentArgs(
    val isTitleHidden: Boolean = false,
    val errorMessage: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            // This default is kept when the checker reports no isTitleHidden argument.
            var isTitleHidden = false
            if (NavArgsChecker.containsArgument(bundle, "bundle",
                    ErrorFragmentArgs::class.java, "isTitleHidden")
            ) {
                isTitleHidden = bundle.getBoolean("isTitleHidden")
            }
            var errorMessage = ""
            // A key that is present but holds null throws instead of falling back; only an absent
            // key gives "".
            if (bundle.containsKey("errorMessage")) {
                errorMessage = bundle.getString("errorMessage")
                    ?: throw IllegalArgumentException(
                        "Argument \"errorMessage\" is marked as non-null but was passed a null value."
                    )
            }
            return ErrorFragmentArgs(isTitleHidden, errorMessage)
        }
    }
}
