/*
 * Navigation arguments for the reschedule-payment success screen, holding two required strings,
 * textResult and oldDate. fromBundle reads both from a Bundle and throws IllegalArgumentException
 * when either is missing or null.
 */
package app.payment.reschedule

import android.os.Bundle
import androidx.navigation.NavArgs

data class RouReschedulePaymentSuccessFragmentArgs(
    val textResult: String,
    val oldDate: String,
) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouReschedulePaymentSuccessFragmentArgs {
            // The bundle gets this class's class loader before any value is read.
            bundle.classLoader = RouReschedulePaymentSuccessFragmentArgs::class.java.classLoader
            var textResult: String
            // An absent key and a key holding null fail with different messages; textResult is
            // checked first, so if both are absent only textResult is reported.
            if (bundle.containsKey("textResult")) {
                textResult = bundle.getString("textResult")
                    ?: throw IllegalArgumentException("Argument \"textResult\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"textResult\" is missing and does not have an android:defaultValue")
            }
            var oldDate: String
            if (bundle.containsKey("oldDate")) {
                oldDate = bundle.getString("oldDate")
                    ?: throw IllegalArgumentException("Argument \"oldDate\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"oldDate\" is missing and does not have an android:defaultValue")
            }
            return RouReschedulePaymentSuccessFragmentArgs(textResult, oldDate)
        }
    }
}
