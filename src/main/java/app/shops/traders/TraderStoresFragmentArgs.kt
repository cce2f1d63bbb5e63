/*
 * Navigation argument holder for the trader stores screen, rebuilt from a Bundle that must carry a
 * non-null string under "traderId".
 */
package app.shops.traders

import android.os.Bundle
import androidx.navigation.NavArgs

data class TraderStoresFragmentArgs (
    val traderId: String,
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TraderStoresFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel its values with
            // this app's classes.
            bundle.classLoader = TraderStoresFragmentArgs::class.java.classLoader
            return TraderStoresFragmentArgs(
                if (bundle.containsKey("traderId")) {
                    // A missing key and a key holding null fail with two different
                    // IllegalArgumentException messages.
                    bundle.getString("traderId") ?: throw IllegalArgumentException("Argument \"traderId\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"traderId\" is missing and does not have an android:defaultValue"),
            )
        }
    }
}
