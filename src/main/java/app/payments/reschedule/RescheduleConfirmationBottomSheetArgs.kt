/*
 * Holds the two navigation arguments of the reschedule confirmation sheet and rebuilds them from a
 * Bundle. fromBundle needs both keys present with non-null values and throws
 * IllegalArgumentException otherwise, so a caller must put billingAvailableDate and currentData
 * into the bundle before navigating.
 */
package app.payments.reschedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import java.io.Serializable

data class RescheduleConfirmationBottomSheetArgs(
    val billingAvailableDate: ReschedulePaymentVariantUi,
    val currentData: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RescheduleConfirmationBottomSheetArgs {
            // Setting the class loader first lets the bundle unparcel the custom variant type when
            // it is read below.
            bundle.classLoader = RescheduleConfirmationBottomSheetArgs::class.java.classLoader
            val __billingAvailableDate : ReschedulePaymentVariantUi?
            if (bundle.containsKey("billingAvailableDate")) {
                // This check runs at runtime, and a variant class that is neither Parcelable nor
                // Serializable is refused with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ReschedulePaymentVariantUi::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReschedulePaymentVariantUi::class.java)) {
                    __billingAvailableDate = bundle.get("billingAvailableDate") as ReschedulePaymentVariantUi?
                } else {
                    throw UnsupportedOperationException(ReschedulePaymentVariantUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__billingAvailableDate == null) {
                    throw IllegalArgumentException("Argument \"billingAvailableDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingAvailableDate\" is missing and does not have an android:defaultValue")
            }
            val __currentData : String?
            if (bundle.containsKey("currentData")) {
                // getString returns null both for a stored null and for a non-string value under
                // this key, so either case fails the check below.
                __currentData = bundle.getString("currentData")
                if (__currentData == null) {
                    throw IllegalArgumentException("Argument \"currentData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentData\" is missing and does not have an android:defaultValue")
            }
            return RescheduleConfirmationBottomSheetArgs(__billingAvailableDate, __currentData)
        }
    }
}
