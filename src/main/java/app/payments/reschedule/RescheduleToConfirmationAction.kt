/*
 * Describes one navigation step that carries the chosen reschedule variant and a currentData
 * string. Its arguments property builds a new Bundle on each read, and equals and hashCode compare
 * both carried values.
 */
package app.payments.reschedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import java.io.Serializable

public class RescheduleToConfirmationAction(
  public val billingAvailableDate: ReschedulePaymentVariantUi,
  public val currentData: String,
) : NavDirections {
  override val actionId: Int = 2131362072

  public override val arguments: Bundle get() {
    val result = Bundle()
    // The variant's class decides how it is stored: as Parcelable if it implements Parcelable,
    // else as Serializable, else reading arguments throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ReschedulePaymentVariantUi::class.java)) {
      result.putParcelable("billingAvailableDate", this.billingAvailableDate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReschedulePaymentVariantUi::class.java)) {
      result.putSerializable("billingAvailableDate", this.billingAvailableDate as Serializable)
    } else {
      throw UnsupportedOperationException(ReschedulePaymentVariantUi::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("currentData",this.currentData)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only an object of exactly this class can be equal; a subclass instance compares unequal.
    if (other == null || other::class != this::class) return false

    other as RescheduleToConfirmationAction
    if (this.billingAvailableDate != other.billingAvailableDate) return false
    if (this.currentData != other.currentData) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = billingAvailableDate.hashCode()
    // Combines both hashes with the factor 31; hashes 3 and 5 give 31 * 3 + 5 = 98.
    result = 31 * result + currentData.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionReschedulePaymentFragmentToRescheduleConfirmationBottomSheet(billingAvailableDate=${this.billingAvailableDate}, currentData=${this.currentData})"
}
