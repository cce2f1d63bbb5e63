/*
 * Rebuilds the success screen's navigation arguments from a Bundle, requiring amount and
 * defaulting card and phoneNumber to empty strings.
 */
package app.transfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransferMoneySuccessFragmentArgs(
    val amount: String,
    val card: String,
    val phoneNumber: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferMoneySuccessFragmentArgs {
            // Sets the class loader the Bundle uses when unparcelling its values.
            bundle.setClassLoader(TransferMoneySuccessFragmentArgs::class.java.classLoader)
            // amount has no default, so a bundle without it cannot build the arguments.
            if (!bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val amount = bundle.getString("amount")
                ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            // An absent key gives "", but a key present with null throws; a bundle holding only
            // amount "100" yields ("100", "", "").
            val card: String = if (bundle.containsKey("card")) {
                bundle.getString("card")
                    ?: throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val phoneNumber: String = if (bundle.containsKey("phoneNumber")) {
                bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return TransferMoneySuccessFragmentArgs(amount, card, phoneNumber)
        }
    }
}
