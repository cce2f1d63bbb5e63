/*
 * Directions for the schedule container's PaymentPol action, passing nullable PaymentParams as
 * "paymentParameters". Equality and hashCode follow only the parameters, and a null value hashes
 * to 0.
 */
package pelderix.success

import com.effective.payments.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams

class PaymentPolAction(val paymentParams: PaymentParams?): NavDirections {
  override val actionId: Int = R.id.actionPaymentsScheduleContainerFragmentToPaymentPol
  /**
   * The Bundle is rebuilt on each access. Which put method runs is fixed by PaymentParams' class,
   * and neither runs if that class implements neither interface.
   */
  override val arguments: Bundle get() = Bundle().apply {
    if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java))
      putParcelable("paymentParameters", paymentParams)
    else if (Serializable::class.java.isAssignableFrom(PaymentParams::class.java))
      putSerializable("paymentParameters", paymentParams as Serializable?)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaymentPolAction) return false

    if (paymentParams != other.paymentParams) return false

    return true
  }

  override fun hashCode(): Int {
    return paymentParams?.hashCode() ?: 0
  }

  override fun toString() = "ActionPaymentsScheduleContainerFragmentToPaymentPol(paymentParameters=$paymentParams)"
}
