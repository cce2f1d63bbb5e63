package app.payment.reschedule

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The RO reschedule success screen's arguments, by the keys its direction
 * (ActionRescheduleConfirmationBottomSheetToReschedulePaymentSuccessFragment) puts: the new date and the old one.
 */
data class ReschedulePaymentSuccessFragmentArgs(
    val textResult: String,
    val oldDate: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReschedulePaymentSuccessFragmentArgs = ReschedulePaymentSuccessFragmentArgs(
            bundle.getString("textResult") ?: throw IllegalArgumentException("Required argument \"textResult\" is missing or null"),
            bundle.getString("oldDate") ?: throw IllegalArgumentException("Required argument \"oldDate\" is missing or null"),
        )
    }
}
