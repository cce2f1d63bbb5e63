/*
 * Rebuilds the home details screen's navigation arguments from a Bundle that must hold a non-null
 * provider. fromBundle first asks NavArgsChecker whether the argument is present, then checks that
 * Provider is Parcelable or Serializable, and only then reads and casts the value. Each failed
 * check throws with its own message.
 */
package app.tabs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker
import java.io.Serializable
import ru.briverio.service.home.domain.model.Provider

data class HomeDetailsFragmentArgs(
    val provider: Provider
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeDetailsFragmentArgs {
            if (!NavArgsChecker.containsArgument(bundle, "bundle", HomeDetailsFragmentArgs::class.java, "provider")) {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Provider::class.java) && !Serializable::class.java.isAssignableFrom(Provider::class.java)) {
                throw UnsupportedOperationException("${Provider::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but stored as null falls through the safe cast to the elvis
            // throw.
            val provider = bundle["provider"] as Provider?
                ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
            return HomeDetailsFragmentArgs(provider)
        }
    }
}
