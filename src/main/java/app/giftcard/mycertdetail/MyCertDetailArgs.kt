/*
 * Reads the detail screen's MyCert navigation argument from a Bundle. It throws when the argument
 * is absent, null or of a type a Bundle cannot carry.
 */
package app.giftcard.mycertdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.payment.web.NavArgsChecker
import java.io.Serializable
import ru.briverio.service.giftCard.data.model.MyCert

data class MyCertDetailArgs(
    val myCert: MyCert
) : NavArgs {

    override fun toString(): String = "MyCertDetailFragmentArgs(myCert=$myCert)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyCertDetailArgs {
            // With no default value, a missing key is an error rather than a null argument.
            if (NavArgsChecker.containsArgument(bundle, "bundle", MyCertDetailArgs::class.java, "myCert")) {
                // The class check below depends only on MyCert itself, so it takes the same branch
                // on every call. A Bundle holds such objects only when they are Parcelable or
                // Serializable.
                val myCert: MyCert?
                if (Parcelable::class.java.isAssignableFrom(MyCert::class.java) || Serializable::class.java.isAssignableFrom(MyCert::class.java)) {
                    myCert = bundle.get("myCert") as MyCert?
                    return if (myCert == null) {
                        throw IllegalArgumentException("Argument \"myCert\" is marked as non-null but was passed a null value.")
                    } else {
                        MyCertDetailArgs(myCert)
                    }
                } else {
                    throw UnsupportedOperationException("${MyCert::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"myCert\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
