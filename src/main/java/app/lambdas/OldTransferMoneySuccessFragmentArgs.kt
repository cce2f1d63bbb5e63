/*
 * Navigation arguments for a success screen, rebuilt from a Bundle. amount and card are required
 * non-null strings, and isFromDeeplink is optional.
 */
package app.lambdas

import android.os.Bundle
import androidx.navigation.NavArgs

data class OldTransferMoneySuccessFragmentArgs(
    val amount: String,
    val card: String,
    val isFromDeeplink: Boolean
    ): NavArgs {

    companion object{

        @JvmStatic
        fun fromBundle(bundle: Bundle): OldTransferMoneySuccessFragmentArgs {
            // The class loader is set before any read so that parcelled contents in the bundle can
            // be resolved.
            bundle.setClassLoader(OldTransferMoneySuccessFragmentArgs::class.java.classLoader)
            // Values are read in constructor order, and isFromDeeplink falls back to false when
            // its key is absent.
            return OldTransferMoneySuccessFragmentArgs(
                if(bundle.containsKey("amount")) {
                    // A missing key and a key mapped to null both throw IllegalArgumentException,
                    // each with its own message.
                    bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue"),
                if(bundle.containsKey("card")) {
                    bundle.getString("card") ?: throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue"),
                if(bundle.containsKey("isFromDeeplink")) bundle.getBoolean("isFromDeeplink") else false
            )
        }

    }
}
