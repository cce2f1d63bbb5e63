/*
 * Carries the chosen payment variant and the formatted current date to the confirmation bottom
 * sheet as navigation directions, packing both into a Bundle under fixed keys. Equality and hash
 * use both fields, so two instances with equal values count as the same directions.
 */
package reschedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.paymentsrou.R
import ru.briverio.paymentsrou.presentation.models.RouReschedulePaymentVariantUi

class RescheduleConfirmationArgs(
    val billingAvailableDate: RouReschedulePaymentVariantUi,
    val currentData: String,
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the class, not on the instance, so every call takes the same branch;
            // if the variant type is neither Parcelable nor Serializable, each read of arguments
            // throws.
            if (Parcelable::class.java.isAssignableFrom(RouReschedulePaymentVariantUi::class.java)) {
                result.putParcelable("billingAvailableDate", this.billingAvailableDate as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RouReschedulePaymentVariantUi::class.java)) {
                result.putSerializable("billingAvailableDate", this.billingAvailableDate as Serializable)
            } else {
                throw UnsupportedOperationException(RouReschedulePaymentVariantUi::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The receiving screen must read the same two keys, "billingAvailableDate" and
            // "currentData".
            result.putString("currentData", this.currentData)
            return result
        }
    override val actionId: Int = R.id.actionReschedulePaymentFragmentToRescheduleConfirmationBottomSheet
    override fun toString(): String{
        return "ActionReschedulePaymentFragmentToRescheduleConfirmationBottomSheet(billingAvailableDate=" + billingAvailableDate + ", currentData=" + currentData + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RescheduleConfirmationArgs

        if (billingAvailableDate != other.billingAvailableDate) return false
        if (currentData != other.currentData) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes are combined with multiplier 31; for example, hashes 1 and 2 give 31 * 1 + 2 =
        // 33.
        var result = billingAvailableDate.hashCode()
        result = 31 * result + currentData.hashCode()
        return result
    }
}
