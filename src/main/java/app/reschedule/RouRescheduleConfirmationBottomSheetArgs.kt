/*
 * Reads the confirmation bottom sheet's two required arguments from a Bundle. Any argument that is
 * absent, or present but null, is rejected with an IllegalArgumentException.
 */
package app.reschedule

import android.os.Bundle
import android.os.Parcelable
import ru.briverio.paymentsrou.presentation.models.RouReschedulePaymentVariantUi
import androidx.navigation.NavArgs as g_2
import java.io.Serializable

data class RouRescheduleConfirmationBottomSheetArgs(
    val billingAvailableDate: RouReschedulePaymentVariantUi,
    val currentData: String
) : g_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouRescheduleConfirmationBottomSheetArgs {
            // The class loader is set before any read so the bundle can resolve the
            // RouReschedulePaymentVariantUi class when it unparcels values.
            bundle.classLoader = RouRescheduleConfirmationBottomSheetArgs::class.java.classLoader
            val __billingAvailableDate: RouReschedulePaymentVariantUi?
            if (bundle.containsKey("billingAvailableDate")) {
                // The type is checked at run time. If it is neither Parcelable nor Serializable,
                // the value is not read and UnsupportedOperationException is thrown instead.
                if (Parcelable::class.java.isAssignableFrom(RouReschedulePaymentVariantUi::class.java) || Serializable::class.java.isAssignableFrom(
                        RouReschedulePaymentVariantUi::class.java
                    )
                ) {
                    // A key that is present but mapped to null still fails, because the resulting
                    // field is non-null.
                    __billingAvailableDate =
                        bundle["billingAvailableDate"] as RouReschedulePaymentVariantUi?
                    if (__billingAvailableDate == null) {
                        throw IllegalArgumentException("Argument \"billingAvailableDate\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        RouReschedulePaymentVariantUi::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"billingAvailableDate\" is missing and does not have an android:defaultValue")
            }
            val __currentData: String?
            if (bundle.containsKey("currentData")) {
                // Example: a bundle with billingAvailableDate set but no currentData key passes
                // the first block and then throws in the else branch below.
                __currentData = bundle.getString("currentData")
                if (__currentData == null) {
                    throw IllegalArgumentException("Argument \"currentData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentData\" is missing and does not have an android:defaultValue")
            }
            return RouRescheduleConfirmationBottomSheetArgs(__billingAvailableDate, __currentData)
        }
    }
}
