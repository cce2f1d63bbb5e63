/*
 * Reads the SMS code screen's single required argument, userData, from a navigation Bundle.
 * fromBundle never returns args without a usable userData. A missing key or a null value raises
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package app.login.smscode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.briverio.login.domain.UserDataParams

data class SmsCodeVerificationFragmentArgs(
    val userData: UserDataParams,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmsCodeVerificationFragmentArgs {
            // The class loader is set before reading so the stored UserDataParams can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SmsCodeVerificationFragmentArgs::class.java.classLoader
            val __userData: UserDataParams?
            if (!bundle.containsKey("userData")) {
                throw IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(UserDataParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserDataParams::class.java)
                ) {
                    // A value of another type stored under the key throws ClassCastException on
                    // this cast.
                    __userData = bundle.get("userData") as UserDataParams?
                } else {
                    throw UnsupportedOperationException(
                        UserDataParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__userData == null) {
                    throw IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.")
                }
            }
            return SmsCodeVerificationFragmentArgs(__userData)
        }
    }
}
