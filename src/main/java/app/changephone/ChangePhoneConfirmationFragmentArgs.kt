/*
 * Reads the confirmation screen's required phone argument back out of a navigation Bundle, using
 * the "phone" key that the change-phone action writes.
 */
package app.changephone

import android.os.Bundle
import app.payment.web.NavArgsChecker
import util.format.StringFormatter
import androidx.navigation.NavArgs

/** Change phone confirmation arguments. */
data class ChangePhoneConfirmationFragmentArgs(
    val phone: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneConfirmationFragmentArgs {
            // A missing key and a null value fail separately. The first fails the require check
            // with an IllegalArgumentException, and the second fails with the explicit throw
            // below.
            require(NavArgsChecker.containsArgument(bundle, "bundle", ChangePhoneConfirmationFragmentArgs::class.java, "phone")) { "Required argument \"phone\" is missing and does not have an android:defaultValue" }
            val phone = bundle.getString("phone") ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            return ChangePhoneConfirmationFragmentArgs(phone)
        }
    }

    override fun toString(): String = StringFormatter.concat("ChangePhoneConfirmationFragmentArgs(phone=", phone, ")")
}
