/*
 * Navigation directions for the schedule container's TelvaVex action, holding optional payment
 * parameters that are sent under "paymentParameters". Instances with equal parameters are equal
 * and share a hash code.
 */
package pelderix.success

import com.effective.payments.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.briverio.core.entity.payments.PaymentParams

class TelvaVexAction(val paymentParams: PaymentParams?): NavDirections {
  override val actionId: Int = R.id.actionPaymentsScheduleContainerFragmentToTelvaVex
  /**
   * A fresh Bundle is created on every read. The storage method is chosen from PaymentParams'
   * type, and a null value is still written under the key.
   */
  override val arguments: Bundle get() = Bundle().apply {
    if (Parcelable::class.java.isAssignableFrom(PaymentParams::class.java))
      putParcelable("paymentParameters", paymentParams)
    else if (Serializable::class.java.isAssignableFrom(PaymentParams::class.java))
      putSerializable("paymentParameters", paymentParams as Serializable?)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TelvaVexAction) return false

    if (paymentParams != other.paymentParams) return false

    return true
  }

  override fun hashCode(): Int {
    return paymentParams?.hashCode() ?: 0
  }

  override fun toString() = "ActionPaymentsScheduleContainerFragmentToTelvaVex(paymentParameters=$paymentParams)"
}
